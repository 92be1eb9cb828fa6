/*
 * Describes the feedheader_detail_click event, whose two params are the feed header target and
 * period strings taken from the enum-like values.
 */
package app.analytics

import app.analytics.AnalyticsEvent.FeedHeaderPeriod
import app.analytics.AnalyticsEvent.FeedHeaderTarget

data class DetailClickEvent(val feedHeaderTarget: FeedHeaderTarget, val feedHeaderPeriod: FeedHeaderPeriod) : AnalyticsEvent(
    name = "feedheader_detail_click",
    params = mapOf(
        "feedheader_target" to feedHeaderTarget.target,
        "feedheader_period" to feedHeaderPeriod.period,
    ),
) {
    /**
     * Label reads DetailClick, without the Event suffix.
     */
    override fun toString(): String =
        "DetailClick(feedHeaderTarget=$feedHeaderTarget, feedHeaderPeriod=$feedHeaderPeriod)"
}
