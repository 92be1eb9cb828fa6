/*
 * Click handler for a feed article card: it records an analytics click event with the item's URL,
 * tracking key and any sponsor name, then opens the URL.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.ArticleListData
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference

class FeedItemClickHandler(
    private val item: ArticleListData.ArticleItem,
    private val dispatcher: Tracking,
    private val onItemClick: OpenUriCallbackReference
) : Function0<Unit> {
    override fun invoke() {
        val event = AnalyticsEvent.StreamCardClick.Article(item.url, item.trackingKey, item.articleItemSponsor?.name)
        dispatcher.track(event)
        onItemClick(item.url)
    }
}
