/*
 * A click callback that, when run, reads selectedChild from the held TodayState and passes it to
 * editPregnancyReference.
 */
package app.feed.screen

import nl24.baby.android.activity.main.fragment.feed.EditPregnancyReference

class TodayFeedItemClick(
    private val editPregnancyReference: EditPregnancyReference,
    private val uiState: TodayState
): () -> Unit {
    override fun invoke() {
        val selectedChild = uiState.selectedChild
        editPregnancyReference.invoke(selectedChild)
    }


}
