/*
 * Wraps a campaign text block as a suspending action that passes on the pregnancy tracking key and
 * the sponsor name.
 */
package app.feed.screen

import kotlinx.coroutines.CoroutineScope
import app.model.PregnancyProgressData

class PregnancyTrackingAction(
    private val campaignTextBlock: CampaignTextBlock,
    private val pregnancyProgressData: PregnancyProgressData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val trackingKey = pregnancyProgressData.trackingKey
        // This is null when sponsorData is null, and it is passed on as it is.
        val sponsorName = pregnancyProgressData.sponsorData?.name
        campaignTextBlock.invoke(trackingKey, sponsorName)
    }

}
