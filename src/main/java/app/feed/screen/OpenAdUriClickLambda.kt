/*
 * Handles a tap on an image ad by logging an AdClicked event and then opening the URL of the ad's
 * image.
 */
package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import androidx.compose.ui.platform.UriHandler
import app.model.AdData

class OpenAdUriClickLambda(
    val ad: AdData,
    val tracker: Tracking,
    val uriHandler: UriHandler,
) : Function0<Unit> {
    override fun invoke() {
        tracker.track(
            AnalyticsEvent.AdClicked(
                ad.trackingKey,
                ad.trackingLabel,
                ad.image?.sponsorData?.name,
            ),
        )
        // Requires a non-null image; the click event has already been logged before this line
        // runs.
        uriHandler.openUri(ad.image!!.url)
    }
}
