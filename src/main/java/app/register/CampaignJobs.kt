package app.register

import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.ui.view.register.CampaignViewModel

/** Joins the campaign [campaignName] from the feed's campaign card. */
class JoinCampaign(
    private val campaignViewModel: CampaignViewModel,
    private val campaignName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = campaignViewModel.joinCampaign(campaignName)
}

/** Asks whether the user already takes part in the campaign [campaignName]. */
class CheckCampaignParticipation(
    private val campaignViewModel: CampaignViewModel,
    private val campaignName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = campaignViewModel.checkCampaignParticipation(campaignName)
}
