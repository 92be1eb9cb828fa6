package ralrimex.ui

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import draberen.settings.ui.IxmeTixRalriMexReference

// Tracks the partner invite event before running the callback.
class InvokeActionThenCallback(
    private val tracking: Tracking,
    private val onDone: IxmeTixRalriMexReference,
) : () -> Unit {

    override fun invoke() {
        // Tracking runs first, so the invite event is recorded before onDone runs.
        tracking.track(AnalyticsEvent.RalriMexPartnerInvite)
        onDone()
    }
}
