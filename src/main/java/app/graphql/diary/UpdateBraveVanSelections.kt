package app.graphql.diary

import app.feed.card.BraveVanFields
import builders.VariableFactory
import fragments.FragmentSelection
import graphql.CompiledField
import graphql.CompiledSelection
import graphql.SchemaTypes
import app.model.input.BraveVanEntityType
import app.model.input.MutatedUpdateBraveVanType
import app.model.input.StringType

object UpdateBraveVanSelections {
    val cardTypeFields: List<CompiledSelection>

    val braveVanSelections: List<CompiledSelection>

    val updateBraveVanSelections: List<CompiledSelection>

    init {
        // The card selection matches card creation: __typename plus the BraveVanFields fragment
        // across the five diary card types.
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

        val updateBraveVanType = MutatedUpdateBraveVanType.type
        // The input is the single updateBraveVan variable, and the updated card is read back with
        // the full card fields.
        updateBraveVanSelections = listOf(
            CompiledField(
                "updateBraveVan",
                updateBraveVanType,
                null,
                emptyList(),
                androidx.collection.a_2.c(
                    "updateBraveVan",
                    VariableFactory.create(updateBraveVanType, "type", "updateBraveVan")
                ),
                braveVanSelections
            )
        )
    }
}
