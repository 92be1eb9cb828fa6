/*
 * Builds the ralriMexMatched field with the same entries and pagination selections as
 * RalriMexLikedQuery, plus a match status placed between them. Unlike that query, it takes only
 * one argument, pagination, which newRecord builds from PaginatedRalriMexMatchedType and the name
 * pagination instead of passing it as a variable reference. Each property reads ones declared
 * earlier, and object properties initialise top to bottom, so moving a property below its user
 * would leave that user holding null.
 */
package app.graphql.selections

import app.feed.card.BabyNameRatingFields
import app.model.input.BabyNameEntityType
import app.model.input.IntType
import app.model.input.MatchStatusEnum
import app.model.input.PaginatedRalriMexMatchedType
import app.model.input.PaginationType
import app.model.input.StringType

/**
 * Selection set for the RalriMexMatched query.
 */
object RalriMexMatchedQuery {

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

    /** entries { babyNameFields } status pagination { pageInfoFields } */
    val matchFields: List<CompiledSelection> = run {
        // Both the entries list and its elements are non-null, as in RalriMexLikedQuery. Each
        // element selects `__typename` and then the BabyNameEntity fragment.
        val entries = CompiledField(
            to = "entries",
            type = SchemaTypes.nonNull(SchemaTypes.list(SchemaTypes.nonNull(BabyNameEntityType.type))),
            selections = babyNameFields,
        )
        // Status is a non-null MatchStatusEnum leaf, so it takes no sub-selections.
        val status = CompiledField(
            to = "status",
            type = SchemaTypes.nonNull(MatchStatusEnum.type),
        )
        // The list order sets the order in which entries, status and pagination are selected.
        listOf(
            entries,
            status,
            CompiledField(
                to = "pagination",
                type = SchemaTypes.nonNull(PaginationType.type),
                selections = pageInfoFields,
            ),
        )
    }

    /** ralriMexMatched(pagination: $pagination) { matchFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "ralriMexMatched",
            type = PaginatedRalriMexMatchedType.type,
            arguments = listOf(
                Argument("pagination", newRecord(PaginatedRalriMexMatchedType.type, "type", "pagination")),
            ),
            selections = matchFields,
        ),
    )
}
