package app.graphql.selections

import app.feed.card.IdNameTypeFields
import app.model.input.BabyNameEntityType
import app.model.input.StringType

/**
 * Selection set for the BabyNameFeed query; the feed takes no argument.
 */
object BabyNameFeedQuery {
    /** __typename | ... on BabyNameEntity { IdNameTypeFields.selections } */
    val babyNameFields: List<CompiledSelection> = listOf(
        CompiledField(to = "__typename", type = SchemaTypes.nonNull(StringType.type)),
        InlineFragmentNode(
            typeCondition = "BabyNameEntity",
            possibleTypes = listOf("BabyNameEntity"),
            selections = IdNameTypeFields.selections,
        ),
    )

    /** babyNameFeed { babyNameFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "babyNameFeed",
            type = SchemaTypes.nonNull(SchemaTypes.list(SchemaTypes.nonNull(BabyNameEntityType.type))),
            selections = babyNameFields,
        ),
    )
}
