/*
 * Sends each event to Firebase Analytics by turning its param map into a Bundle and handing it,
 * with the event name, to FirebaseLogger.
 */
package app.analytics

import androidx.core.os.bundleOf
import app.firebase.FirebaseLogger
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracking(
    val firebaseAnalytics: FirebaseAnalytics,
) : Tracking {
    override fun track(appEvent: AnalyticsEvent) {
        val pairs = appEvent.params?.toList()?.toTypedArray()
        // A null params map builds no Bundle and null is passed on, while an empty map gives an
        // empty Bundle.
        val bundle = pairs?.let {
            bundleOf(
                *it,
            )
        }
        FirebaseLogger.logEvent(firebaseAnalytics, appEvent.name, bundle)
    }
}
