/*
 * Records a link-click analytics event for a URL, tagged with the configuration's tracking key
 * and, if present, the sponsor's name.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.DorraRoData

class UrlRequestHandler(private val config: DorraRoData, private val tracking: Tracking) : (String) -> Unit {
    override fun invoke(url: String) {
        tracking.track(AnalyticsEvent.StreamCardClick.Link(url, config.trackingKey, config.sponsorData?.name))
    }
}
