/*
 * Describes the feedheader_detail_ad_show event, which carries the same four params as
 * DetailAdClickEvent: target, period, sponsor name and target URL.
 */
package app.analytics

import app.analytics.AnalyticsEvent.FeedHeaderPeriod
import app.analytics.AnalyticsEvent.FeedHeaderTarget

data class DetailAdShowEvent(
    val feedHeaderTarget: FeedHeaderTarget,
    val feedHeaderPeriod: FeedHeaderPeriod,
    val sponsorName: String,
    val targetUrl: String,
) :
    AnalyticsEvent(
        name = "feedheader_detail_ad_show",
        params =
            mapOf(
                "feedheader_target" to feedHeaderTarget.target,
                "feedheader_period" to feedHeaderPeriod.period,
                "sponsorName" to sponsorName,
                "targetUrl" to targetUrl,
            ),
    ) {
    /**
     * Label omits the Event suffix and reads DetailAdShow.
     */
    override fun toString(): String =
        "DetailAdShow(feedHeaderTarget=$feedHeaderTarget, feedHeaderPeriod=$feedHeaderPeriod, " +
            "sponsorName=$sponsorName, targetUrl=$targetUrl)"
}
