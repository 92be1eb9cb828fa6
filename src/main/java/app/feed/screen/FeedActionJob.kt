/*
 * Suspend effect that hands its stored campaign to the action callback when the coroutine runs it.
 */
package app.feed.screen

import app.model.CampaignData
import kotlinx.coroutines.CoroutineScope

internal class FeedActionJob(
    private val onAction: FeedSlotCallbackD,
    private val action: CampaignData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onAction(action)
}
