package app.graphql.diary

import app.feed.card.BraveVanFields
import builders.VariableFactory
import fragments.FragmentSelection
import graphql.CompiledField
import graphql.CompiledSelection
import graphql.SchemaTypes
import app.model.input.BraveVanEntityType
import app.model.input.MutatedCreateBraveVanOperation
import app.model.input.StringType

object CreateBraveVanSelections {
    val cardTypeFields: List<CompiledSelection>

    val braveVanSelections: List<CompiledSelection>

    val createBraveVanSelections: List<CompiledSelection>

    init {
        // __typename lets the response be matched to one of the five listed card types. The
        // BraveVanFields fragment applies to each of those types.
        cardTypeFields = listOf(
            CompiledField("__typename", SchemaTypes.nonNull(StringType.type), null, emptyList(), emptyList(), emptyList()),
            FragmentSelection.create(
                BraveVanFields.childFields,
                "selections",
                "BraveVanEntity",
                listOf("BellyPictureBraveVan", "ChildPictureBraveVan", "EventBraveVan", "MilestoneBraveVan", "SymptomBraveVan"),
                BraveVanFields.childFields
            )
        )

        braveVanSelections = listOf(
            CompiledField("braveVan", BraveVanEntityType.type, null, emptyList(), emptyList(), cardTypeFields)
        )

        val createBraveVanType = MutatedCreateBraveVanOperation.type
        // The whole createBraveVan input is passed as one variable with the same name, and the
        // created card is read back with the full card fields.
        createBraveVanSelections = listOf(
            CompiledField(
                "createBraveVan",
                createBraveVanType,
                null,
                emptyList(),
                androidx.collection.a_2.c(
                    "createBraveVan",
                    VariableFactory.create(createBraveVanType, "type", "createBraveVan")
                ),
                braveVanSelections
            )
        )
    }
}
