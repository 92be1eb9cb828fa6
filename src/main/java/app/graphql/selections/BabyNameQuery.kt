package app.graphql.selections

import app.feed.card.BabyNamePopularityFields
import app.model.input.BabyNameEntityType
import app.model.input.StringType

/**
 * Selection set for the BabyName query.
 */
object BabyNameQuery {

    /** __typename | ... on BabyNameEntity { BabyNamePopularityFields.selections } */
    val babyNameFields: List<CompiledSelection> = listOf(
        CompiledField(to = "__typename", type = SchemaTypes.nonNull(StringType.type)),
        InlineFragmentNode(
            typeCondition = "BabyNameEntity",
            possibleTypes = listOf("BabyNameEntity"),
            selections = BabyNamePopularityFields.selections,
        ),
    )

    /** babyName(babyName: { id: $id }) { babyNameFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "babyName",
            type = BabyNameEntityType.type,
            arguments = listOf(
                Argument("babyName", mapOf("id" to newRecord(BabyNameEntityType.type, "type", "id"))),
            ),
            selections = babyNameFields,
        ),
    )
}
