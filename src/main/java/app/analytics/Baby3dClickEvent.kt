/*
 * Describes the feedheader_baby3d_click analytics event, passing the feed header target and period
 * strings to AnalyticsEvent as its two params.
 */
package app.analytics

import app.analytics.AnalyticsEvent.FeedHeaderPeriod
import app.analytics.AnalyticsEvent.FeedHeaderTarget

data class Baby3dClickEvent(val feedHeaderTarget: FeedHeaderTarget, val feedHeaderPeriod: FeedHeaderPeriod) :
    AnalyticsEvent(
        name = "feedheader_baby3d_click",
        params =
            mapOf(
                "feedheader_target" to feedHeaderTarget.target,
                "feedheader_period" to feedHeaderPeriod.period,
            ),
    ) {
    /**
     * The explicit toString replaces the generated one and labels the value Baby3dClick, without
     * the Event suffix.
     */
    override fun toString(): String =
        "Baby3dClick(feedHeaderTarget=$feedHeaderTarget, feedHeaderPeriod=$feedHeaderPeriod)"
}
