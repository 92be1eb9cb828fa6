/*
 * Describes the feedheader_detail_ad_click event, handing four params to AnalyticsEvent: the
 * target and period strings from the feed header enums plus the sponsor name and target URL as
 * given.
 */
package app.analytics

import app.analytics.AnalyticsEvent.FeedHeaderPeriod
import app.analytics.AnalyticsEvent.FeedHeaderTarget

data class DetailAdClickEvent(
    val feedHeaderTarget: FeedHeaderTarget,
    val feedHeaderPeriod: FeedHeaderPeriod,
    val sponsorName: String,
    val targetUrl: String,
) :
    AnalyticsEvent(
        name = "feedheader_detail_ad_click",
        params =
            mapOf(
                "feedheader_target" to feedHeaderTarget.target,
                "feedheader_period" to feedHeaderPeriod.period,
                "sponsorName" to sponsorName,
                "targetUrl" to targetUrl,
            ),
    ) {
    /**
     * Joins two literals into one label, DetailAdClick, dropping the Event suffix.
     */
    override fun toString(): String =
        "DetailAdClick(feedHeaderTarget=$feedHeaderTarget, feedHeaderPeriod=$feedHeaderPeriod, " +
            "sponsorName=$sponsorName, targetUrl=$targetUrl)"
}
