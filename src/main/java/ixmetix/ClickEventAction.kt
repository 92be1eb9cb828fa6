/*
 * Click handler that records the share analytics event for a card, then passes that card's id to
 * the supplied callback.
 */
package ixmetix

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ixmetix.state.DrabeRenItem

class ClickEventAction(
    private val analytics: Tracking,
    private val onClickCallback: (String) -> Unit,
    private val card: DrabeRenItem
) : () -> Unit {
    override fun invoke() {
        // Tracking runs first, so the event is logged before the callback runs, even if the
        // callback later throws.
        analytics.track(AnalyticsEvent.BabyCardsDetailShare)
        onClickCallback(card.id)
    }
}
