/*
 * Records the BabyCardsDetailProefdruk event, then passes the card's id and detailViewUrl to
 * onSelect, so tracking always happens before the callback runs.
 */
package ixmetix

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ixmetix.state.DrabeRenItem as BabyCardItem

class CardActionInvoker(
    private val analytics: Tracking,
    private val onSelect: (String, String) -> Unit,
    private val card: BabyCardItem
) : Function0<Unit> {
    override fun invoke() {
        this.analytics.track(AnalyticsEvent.BabyCardsDetailProefdruk)
        this.onSelect(this.card.id, this.card.detailViewUrl)
    }
}
