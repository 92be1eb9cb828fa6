/*
 * Link-tap handler for a text card that tracks a link click event with the tapped URL, the card's
 * tracking key and any sponsor name.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.TextCardData

class UrlClickHandler4(private val item: TextCardData, private val dispatcher: Tracking) :
    (String) -> Unit {
    override fun invoke(url: String) {
        val sponsorName = item.sponsorData?.name
        val event = AnalyticsEvent.StreamCardClick.Link(url, item.trackingKey, sponsorName)
        dispatcher.track(event)
    }
}
