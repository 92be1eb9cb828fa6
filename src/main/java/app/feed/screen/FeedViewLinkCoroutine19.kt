/*
 * Coroutine body that sends a question's tracking key and sponsor name to CampaignTextBlock, with
 * null as the name when there is no sponsor data.
 */
package app.feed.screen

import kotlinx.coroutines.CoroutineScope
import app.model.QuestionData

internal class FeedViewLinkCoroutine19(
    private val urlCallback: CampaignTextBlock,
    private val feedData: QuestionData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        urlCallback.invoke(feedData.trackingKey, feedData.sponsorData?.name)
    }
}
