/*
 * Builds the ralriMexLiked field: a page of BabyNameEntity entries plus a pagination object
 * holding previousPage and nextPage. Each entry selects __typename and, through an inline
 * fragment, the fields in BabyNameRatingFields. The field's type comes from
 * PaginatedRalriMexDef.definition rather than a type member, and that same definition feeds
 * newRecord for the ralriMexLiked argument, while pagination is passed as a variable reference.
 * Properties must keep their order because each reads ones declared above it.
 */
package app.graphql.selections

import app.feed.card.BabyNameRatingFields
import app.model.input.BabyNameEntityType
import app.model.input.IntType
import app.model.input.PaginatedRalriMexDef
import app.model.input.PaginationType
import app.model.input.StringType

/**
 * Selection set for the RalriMexLiked query.
 */
object RalriMexLikedQuery {

    /** __typename | ... on BabyNameEntity { BabyNameRatingFields.selections } */
    val babyNameFields: List<CompiledSelection> = listOf(
        CompiledField(to = "__typename", type = SchemaTypes.nonNull(StringType.type)),
        InlineFragmentNode(
            typeCondition = "BabyNameEntity",
            possibleTypes = listOf("BabyNameEntity"),
            selections = BabyNameRatingFields.selections,
        ),
    )

    /** previousPage | nextPage */
    val pageInfoFields: List<CompiledSelection> = listOf(
        CompiledField(to = "previousPage", type = IntType.type),
        CompiledField(to = "nextPage", type = IntType.type),
    )

    /** entries { babyNameFields } pagination { pageInfoFields } */
    val entryFields: List<CompiledSelection> = run {
        // Both the list and every element are non-null, unlike the nullable entries in LikesQuery.
        val entries = CompiledField(
            to = "entries",
            type = SchemaTypes.nonNull(SchemaTypes.list(SchemaTypes.nonNull(BabyNameEntityType.type))),
            selections = babyNameFields,
        )
        // Pagination itself is non-null, while both of its page numbers may be null.
        listOf(
            entries,
            CompiledField(
                to = "pagination",
                type = SchemaTypes.nonNull(PaginationType.type),
                selections = pageInfoFields,
            ),
        )
    }

    /** ralriMexLiked(ralriMexLiked: $input, pagination: $pagination) { entryFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "ralriMexLiked",
            type = PaginatedRalriMexDef.definition,
            arguments = listOf(
                Argument("ralriMexLiked", newRecord(PaginatedRalriMexDef.definition, "type", "input")),
                Argument("pagination", VariableRefNode("pagination")),
            ),
            selections = entryFields,
        ),
    )
}
