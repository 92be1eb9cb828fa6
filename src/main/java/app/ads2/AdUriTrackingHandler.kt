/*
 * A URI callback that only tracks an ad-click event for an EmptyAd. The URI itself is unused and
 * never opened.
 */
package app.ads2

import android.net.Uri
import app.ads.Ad
import app.analytics.AnalyticsEvent

internal class AdUriTrackingHandler(
    private val adItem: Ad,
    private val viewHelper: AdViewHelper,
) : (android.net.Uri) -> Unit {
    override fun invoke(uri: Uri) {
        adItem as Ad.EmptyAd
        viewHelper.tracking.track(AnalyticsEvent.AdClicked(adItem.trackingKey, adItem.trackingName, adItem.sponsor?.name))
    }
}
