package app.feed.screen

import app.model.StageItem

// Forwards the item detail together with the selected child.
internal class ChildEventLambda(
    private val onEvent: FeedSlotCallbackC,
    private val state: TodayState,
) : (StageItem.StageInfo) -> Unit {
    /**
     * selectedChild comes from the TodayState captured at construction, not from the current
     * state.
     */
    override fun invoke(detail: StageItem.StageInfo) = onEvent(detail, state.selectedChild)
}
