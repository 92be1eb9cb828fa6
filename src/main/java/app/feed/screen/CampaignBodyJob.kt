/*
 * Suspend effect that passes the campaign's tracking key and sponsor name to the callback; the
 * name is null when sponsorData is null.
 */
package app.feed.screen

import app.model.CampaignData
import kotlinx.coroutines.CoroutineScope

internal class CampaignBodyJob(
    private val onSelected: CampaignTextBlock,
    private val campaign: CampaignData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onSelected(campaign.trackingKey, campaign.sponsorData?.name)
}
