/*
 * Reports a clicked link URL as a stream-card analytics event, along with the tag and source given
 * at construction.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking

class UrlClickHandler3(private val tag: String,
                       private val source: String,
                       private val tracking: Tracking) : (String) -> Unit {
  override fun invoke(url: String) {
    val event = AnalyticsEvent.StreamCardClick.Link(url, tag, source)
    tracking.track(event)
  }
}
