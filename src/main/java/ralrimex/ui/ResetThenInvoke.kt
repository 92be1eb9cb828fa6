/*
 * Records the RalriMexResetDislikes analytics event through Tracking first, then runs the onDone
 * callback.
 */
package ralrimex.ui

import app.analytics.AnalyticsEvent
import app.analytics.Tracking

internal class ResetThenInvoke(
    private val resetter: Tracking,
    private val onDone: () -> kotlin.Unit,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        resetter.track(AnalyticsEvent.RalriMexResetDislikes)
        onDone()
    }
}
