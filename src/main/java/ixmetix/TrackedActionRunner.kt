/*
 * Logs BabyCardsPartnerInvite before running the wrapped action, so each invocation records one
 * event.
 */
package ixmetix

import app.analytics.AnalyticsEvent
import app.analytics.Tracking

class TrackedActionRunner(
    private val tracker: Tracking,
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        this.tracker.track(AnalyticsEvent.BabyCardsPartnerInvite)
        this.action()
    }
}
