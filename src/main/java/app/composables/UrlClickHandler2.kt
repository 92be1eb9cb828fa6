/*
 * Tracks a tapped link as a stream card link-click event, tagged with the campaign's tracking key
 * and name.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.CampaignData

class UrlClickHandler2(
    val feedState: CampaignData,
    val dispatcher: Tracking
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        dispatcher.track(
            AnalyticsEvent.StreamCardClick.Link(
                link = url,
                trackingKey = feedState.trackingKey,
                sponsorName = feedState.campaignName
            )
        )
    }
}
