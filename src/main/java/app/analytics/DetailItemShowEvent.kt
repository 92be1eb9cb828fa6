/*
 * Describes the feedheader_detail_item_show event, with one param holding the feed header item
 * string.
 */
package app.analytics

import app.analytics.AnalyticsEvent.FeedHeaderItem

data class DetailItemShowEvent(val feedHeaderItem: FeedHeaderItem) : AnalyticsEvent(
    name = "feedheader_detail_item_show",
    params = mapOf(
        "feedheader_item" to feedHeaderItem.item,
    ),
) {
    /**
     * Label reads DetailItemShow.
     */
    override fun toString(): String = "DetailItemShow(feedHeaderItem=$feedHeaderItem)"
}
