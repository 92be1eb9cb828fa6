/*
 * Describes the feedheader_item_show event, with one param holding the feed header item string.
 */
package app.analytics

import app.analytics.AnalyticsEvent.FeedHeaderItem

data class ItemShowEvent(val feedHeaderItem: FeedHeaderItem) : AnalyticsEvent(
    name = "feedheader_item_show",
    params = mapOf(
        "feedheader_item" to feedHeaderItem.item,
    ),
) {
    /**
     * Label reads ItemShow.
     */
    override fun toString(): String = "ItemShow(feedHeaderItem=$feedHeaderItem)"
}
