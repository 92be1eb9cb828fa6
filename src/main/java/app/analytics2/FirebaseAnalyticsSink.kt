/*
 * Sends analytics to Firebase Analytics. Events go through AnalyticsLogger with their name and
 * bundle, user properties are set one by one, and screens are logged as Firebase's standard
 * screen-view event with screen name and class.
 */
package app.analytics2

import android.os.Bundle
import app.firebase.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsSink(private val analytics: FirebaseAnalytics) : AnalyticsSink {

    override fun track(actionEvent: ActionEvent) {
        AnalyticsLogger.logEvent(analytics, actionEvent.name, actionEvent.bundle)
    }

    override fun setUserProperties(userProperties: UserProperties) {
        // toMap copies the map first, so the loop reads a snapshot while it sets the properties in
        // insertion order.
        for ((name, value) in userProperties.properties.toMap()) {
            analytics.setUserProperty(name, value)
        }
    }

    override fun trackScreen(screenViewEvent: AnalyticsEvent, screenClass: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenViewEvent.screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
