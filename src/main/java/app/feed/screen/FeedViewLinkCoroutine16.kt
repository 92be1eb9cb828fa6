/*
 * Coroutine body that sends a carousel card's tracking key and sponsor name to CampaignTextBlock,
 * with null as the name when the card has no sponsor.
 */
package app.feed.screen

import kotlinx.coroutines.CoroutineScope
import app.model.CarouselCardData

internal class FeedViewLinkCoroutine16(
    private val urlCallback: CampaignTextBlock,
    private val feedItem: CarouselCardData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        urlCallback.invoke(feedItem.trackingKey, feedItem.sponsorData?.name)
    }
}
