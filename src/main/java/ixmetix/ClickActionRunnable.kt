/*
 * Tracks the BabyCardsPartnerInvite analytics event and then invokes onDismiss, as a no-argument
 * function object holding both dependencies.
 */
package ixmetix

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import draberen.settings.ui.IxmeTixLoadReference

private class ClickActionRunnable(
    val tracker: Tracking,
    val onDismiss: IxmeTixLoadReference,
) : Function0<Unit> {

    override fun invoke() {
        tracker.track(AnalyticsEvent.BabyCardsPartnerInvite)
        onDismiss()
    }
}
