/*
 * A callback that records an impression: it counts a view for the ad's id, then tracks an ad-show
 * event. It needs an EmptyAd.
 */
package app.ads2

import app.ads.Ad
import app.analytics.AnalyticsEvent

internal class AdImpressionTracker(
    private val adItem: Ad,
    private val viewHelper: AdViewHelper,
) : () -> Unit {
    override fun invoke() {
        adItem as Ad.EmptyAd
        viewHelper.adRepository.countAdView(adItem.id)
        viewHelper.tracking.track(AnalyticsEvent.AdShow(adItem.trackingKey, adItem.trackingName, adItem.sponsor?.name))
    }
}
