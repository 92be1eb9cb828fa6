/*
 * Called with a clicked URL, it records an AnalyticsEvent.StreamCardClick.Link event through
 * Tracking, tagged with the card's tracking key and sponsor name, which is null when sponsorData
 * is absent.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.IconCardData

class UrlClickHandler5(
    private val client: IconCardData,
    private val tracking: Tracking
) : (String) -> Unit {
    override fun invoke(url: String) {
        val link = AnalyticsEvent.StreamCardClick.Link(
            link = url,
            trackingKey = client.trackingKey,
            sponsorName = client.sponsorData?.name
        )
        tracking.track(link)
    }
}
