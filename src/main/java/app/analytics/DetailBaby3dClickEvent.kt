/*
 * Describes the feedheader_detail_baby3d_click event, sending the target and period strings of the
 * feed header as its two params.
 */
package app.analytics

import app.analytics.AnalyticsEvent.FeedHeaderPeriod
import app.analytics.AnalyticsEvent.FeedHeaderTarget

data class DetailBaby3dClickEvent(val feedHeaderTarget: FeedHeaderTarget, val feedHeaderPeriod: FeedHeaderPeriod) : AnalyticsEvent(
    name = "feedheader_detail_baby3d_click",
    params = mapOf(
        "feedheader_target" to feedHeaderTarget.target,
        "feedheader_period" to feedHeaderPeriod.period,
    ),
) {
    /**
     * The explicit toString overrides the generated one and labels the value DetailBaby3dClick.
     */
    override fun toString(): String =
        "DetailBaby3dClick(feedHeaderTarget=$feedHeaderTarget, feedHeaderPeriod=$feedHeaderPeriod)"
}
