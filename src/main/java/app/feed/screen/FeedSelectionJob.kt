package app.feed.screen

import app.model.TopicListData
import kotlinx.coroutines.CoroutineScope

// Effect that reports the topic's tracking key and sponsor name.
internal class FeedSelectionJob(
    private val onSelected: CampaignTextBlock,
    private val item: TopicListData,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The sponsor name is null when the item has no sponsorData. The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = onSelected(item.trackingKey, item.sponsorData?.name)
}
