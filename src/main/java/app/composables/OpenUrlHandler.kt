/*
 * Sends a link-click analytics event that carries the clicked URL along with the question's
 * tracking key and sponsor name.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.QuestionData

/**
 * Logs the link click.
 */
internal class OpenUrlHandler(private val screenState: QuestionData, private val actions: Tracking) : (String) -> Unit {
    /**
     * sponsorName is null when the question has no sponsor data.
     */
    override fun invoke(url: String) {
        actions.track(
            AnalyticsEvent.StreamCardClick.Link(
                link = url, trackingKey = screenState.trackingKey, sponsorName = screenState.sponsorData?.name
            )
        )
    }
}
