/*
 * Reports a key and an optional value to tracking as a StreamCardShown event, passing a null value
 * through as it is.
 */
package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.Tracking

internal class KeyValueReporter(
    private val tracking: Tracking,
) : (String, String?) -> Unit {
    override fun invoke(key: String, value: String?) {
        tracking.track(AnalyticsEvent.StreamCardShown(key, value))
    }
}
