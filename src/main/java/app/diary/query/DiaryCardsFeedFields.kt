/*
 * Selects a list of diary cards, each a BraveVanEntity, through the diaryCardsFeed field. The
 * listDiaryCards variable is passed as the field's single argument.
 */
package app.diary.query

import app.compiled.types.CompiledArgument
import app.compiled.types.CompiledField
import app.compiled.types.CompiledSelection
import app.compiled.types.InlineFragmentNode
import app.compiled.types.SchemaTypes
import app.compiled.types.VariableRefNode
import app.feed.card.DiaryFeedFragments
import app.model.input.BraveVanEntityType
import app.model.input.StringType

object DiaryCardsFeedFields {
    /**
     * Asks for __typename, then adds one inline fragment on BraveVanEntity. Its possibleTypes
     * lists all five concrete types, so a single DiaryFeedFragments selection covers every card
     * type. This list differs from BraveVanFields.braveVanSelections despite the shared name.
     */
    val braveVanSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = SchemaTypes.nonNull(StringType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragmentNode(
                typeCondition = "BraveVanEntity",
                possibleTypes = listOf("BellyPictureBraveVan", "ChildPictureBraveVan", "EventBraveVan", "MilestoneBraveVan", "SymptomBraveVan"),
                selections = DiaryFeedFragments.braveVanSelections,
            ),
        )
    /**
     * The list may be null, and the request must supply listDiaryCards.
     */
    val diaryCardsFeedSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "diaryCardsFeed",
                type = SchemaTypes.list(BraveVanEntityType.type),
                arguments = listOf(CompiledArgument(name = "listDiaryCards", value = VariableRefNode(name = "listDiaryCards"))),
                directives = emptyList(),
                selections = braveVanSelections,
            ),
        )
}
