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
    override fun invoke(it: String) {
        // adState must be Ad.Creative; any other Ad throws ClassCastException here.
        val creative: Ad.Creative = (adState as Ad.Creative)
        val trackingKey = creative.adTrackingKey
        val sponsorName = creative.sponsor?.name
        val trackingLabel = creative.adTrackingLabel
        tracker.track(
            AnalyticsEvent.AdClicked(
                trackingKey,
                trackingLabel,
                sponsorName
            )
        )
        // The click is tracked before the link opens, so it counts even if opening fails.
        uriHandler.openUri(it)
    }
}
