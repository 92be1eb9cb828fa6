/*
 * Records the BabyCardsDetailBewerkJeKaart event, then passes the card's id and editUrl to
 * onShare; the event is logged before onShare runs.
 */
package ixmetix

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ixmetix.state.DrabeRenItem as BabyCardItem

class CardSecondaryActionInvoker(
    private val tracker: Tracking,
    private val onShare: (String, String) -> Unit,
    private val card: BabyCardItem
) : Function0<Unit> {
    override fun invoke() {
        this.tracker.track(AnalyticsEvent.BabyCardsDetailBewerkJeKaart)
        this.onShare(this.card.id, this.card.editUrl)
    }
}
