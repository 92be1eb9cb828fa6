/*
 * Click handler for an item card. Each call sends a ChecklistDetailCardClick analytics event with
 * the success state's item id, then asks the UriHandler to open the card's button URL.
 */
package nl24.baby.android.feature.checklist.itemdetails

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import androidx.compose.ui.platform.UriHandler
import app.diary.cards.BraveVanState

class LinkClickLambda(
        private val tracking: Tracking,
        private val successState: ChecklistItemDetailsState.SuccessState,
        private val uriHandler: UriHandler,
        private val checklistItem: BraveVanState.Full.Card,
) : (String) -> Unit {
    override fun invoke(link: String) {
        tracking.track(
                appEvent = AnalyticsEvent.ChecklistDetailCardClick(
                        id = successState.checklistItem.id,
                        number = 1,
        ))
        uriHandler.openUri(checklistItem.buttonUrl!!)
    }
}
