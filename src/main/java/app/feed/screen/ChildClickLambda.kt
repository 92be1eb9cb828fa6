package app.feed.screen

import app.model.StageItem

// Forwards the clicked item together with the selected child.
internal class ChildClickLambda(
    private val onClick: FeedSlotCallbackB,
    private val state: TodayState,
) : (StageItem) -> Unit {
    /**
     * selectedChild comes from the TodayState captured at construction, not from the current
     * state.
     */
    override fun invoke(item: StageItem) = onClick(item, state.selectedChild)
}
