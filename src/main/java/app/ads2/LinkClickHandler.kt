/*
 * Tracks an ad-click event for an article ad, then opens the clicked URL through Compose's
 * UriHandler.
 */
package app.ads2

import androidx.compose.ui.platform.UriHandler
import app.ads.Ad
import app.analytics.AnalyticsEvent
import app.analytics.Tracking

class LinkClickHandler(
    private val tracker: Tracking,
    private val adState: Ad,
    private val uriHandler: UriHandler
) : (String) -> Unit {
    override fun invoke(url: String) {
        // adState must be Ad.Article; any other Ad throws ClassCastException here.
        val creative: Ad.Article = (adState as Ad.Article)
        val trackingKey = creative.trackingKey
        // The sponsor name is null when the article has no sponsor.
        val sponsorName = creative.sponsor?.name
        val trackingLabel = creative.trackingName
        tracker.track(
            AnalyticsEvent.AdClicked(
                trackingKey,
                trackingLabel,
                sponsorName
            )
        )
        // Runs only after tracking, so if the cast above throws, the link is not opened.
        uriHandler.openUri(url)
    }
}
