package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.QuestionData

/**
 * Logs the link click.
 */
private class OpenUrlHandler(private val screenState: QuestionData, private val actions: Tracking) : (String) -> Unit {
    /**
     * Only records an analytics event; brandName is null when the item has no sponsor.
     */
    override fun invoke(url: String) {
        actions.track(
            AnalyticsEvent.StreamCardClick.Link(
                linkUrl = url, itemId = screenState.trackingKey, brandName = screenState.sponsorData?.name
            )
        )
    }
}
