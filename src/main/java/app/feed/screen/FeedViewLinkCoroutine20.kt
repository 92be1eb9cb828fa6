/*
 * Coroutine body that sends a DorraRoData item's tracking key and sponsor name to
 * CampaignTextBlock, with null as the name without sponsor data.
 */
package app.feed.screen

import kotlinx.coroutines.CoroutineScope
import app.model.DorraRoData

internal class FeedViewLinkCoroutine20(
    private val urlCallback: CampaignTextBlock,
    private val feedItem: DorraRoData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        urlCallback.invoke(feedItem.trackingKey, feedItem.sponsorData?.name)
    }
}
