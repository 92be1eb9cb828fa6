/*
 * Handles a URL that is opened from an ad article. It records exactly one analytics event and then
 * passes the URL to onSelected. Tracking runs first, so the event is logged before the open
 * callback does its work.
 */
package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.AdData
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference

internal class ChildSelectHandler(
    private val child: AdData.AdArticle,
    private val tracking: Tracking,
    private val onSelected: OpenUriReference
) : (String) -> Unit {

    override fun invoke(url: String) {
        val sponsor = child.sponsorData
        // Sponsored articles log AdClicked. Others log a Button click with the article's
        // buttonUrl, not the opened url.
        val event = if (sponsor != null) {
            // The sponsor name comes from the non-null sponsorData that was checked above.
            AnalyticsEvent.AdClicked(
                child.trackingKey,
                child.trackingLabel,
                sponsor.name
            )
        } else {
            AnalyticsEvent.StreamCardClick.Button(child.buttonUrl, child.trackingKey, null)
        }
        tracking.track(event)
        onSelected(url)
    }
}
