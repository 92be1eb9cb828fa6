/*
 * Click action for a campaign card: it logs two analytics events and then passes the campaign name
 * and tracking key to the result handler.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.feed.screen.CampaignNameHandler
import app.model.CampaignData

private class SendResultAction(
    private val form: CampaignData,
    private val actions: Tracking,
    private val onResult: CampaignNameHandler

) : () -> Unit {
    override fun invoke() {
        // Both events are recorded before the handler is called.
        actions.track(
            AnalyticsEvent.StreamCardInteraction.Campaign(
                trackingKey = form.trackingKey, sponsorName = form.sponsorData?.name
            )
        )

        actions.track(AnalyticsEvent.FeedCampaignClickYes)

        onResult(form.campaignName, form.trackingKey)
    }
}
