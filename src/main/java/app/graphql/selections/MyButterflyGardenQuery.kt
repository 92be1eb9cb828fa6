package app.graphql.selections

import app.feed.card.GroupSelections_groupSelections
import app.model.input.ButterflyGardenType
import app.model.input.StringType

/**
 * Selection set for the My Butterfly Garden query.
 */
object MyButterflyGardenQuery {
    /** __typename | image(version: SMALL) | ... on GroupEntity { GroupSelections.selections } */
    val groupSelections: List<CompiledSelection> = listOf(
        CompiledField(to = "__typename", type = SchemaTypes.nonNull(StringType.type)),
        CompiledField(to = "image", type = StringType.type, arguments = ArgumentsFactory.create("version", "SMALL")),
        InlineFragmentNode(
            typeCondition = "GroupEntity",
            possibleTypes = listOf(
                "BirthClub",
                "ButterflyGarden",
                "Category",
                "Miscarriage",
                "SimpleGroup",
                "WishToConceiveClub",
            ),
            selections = GroupSelections_groupSelections,
        ),
    )

    /** myButterflyGarden { groupSelections } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(to = "myButterflyGarden", type = ButterflyGardenType.type, selections = groupSelections),
    )
}
