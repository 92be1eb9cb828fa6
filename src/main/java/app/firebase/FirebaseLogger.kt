package app.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs an app event to Firebase Analytics.
 */
object FirebaseLogger {
    @JvmStatic
    fun logEvent(analytics: FirebaseAnalytics, name: String, params: Bundle?) {
        analytics.logEvent(name, params)
    }
}
