/*
 * Passes a header stage item, together with the currently selected child (possibly null), to
 * TodayHeaderActionHandler, which logs the item as shown.
 */
package app.feed.screen

import app.model.StageItem

class HeaderActionDispatcher(
    private val headerAction: TodayHeaderActionHandler,
    private val viewState: FeedState,
) : Function1<StageItem.StageInfo, Unit> {
    override fun invoke(stageInfo: StageItem.StageInfo) {
        val child = viewState.selectedChild
        headerAction.invoke(stageInfo, child)
    }
}
