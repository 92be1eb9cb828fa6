/*
 * Records the WelcomeTryToConceive analytics event and then calls the supplied callback, so
 * tracking always happens first.
 */
package signup

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ui.navigation.OnWishToConceiveSelected

internal class TrackedClickAction(
    private val analytics: Tracking,
    private val onClick: OnWishToConceiveSelected
) : () -> Unit {
    override fun invoke() {
        analytics.track(AnalyticsEvent.WelcomeTryToConceive)
        onClick()
    }
}
