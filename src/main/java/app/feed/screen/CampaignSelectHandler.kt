/*
 * Reacts to a selected campaign by launching CheckCampaignParticipation in the view model's scope,
 * passing on only the campaign's name from its data.
 */
package app.feed.screen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.CampaignData
import nl24.baby.android.ui.view.register.CampaignViewModel
import app.register.CheckCampaignParticipation

class CampaignSelectHandler(
    private val viewModel: CampaignViewModel,
) : Function1<CampaignData, Unit> {
    override fun invoke(campaignData: CampaignData) {
        // The handler returns without waiting, and the check then runs in the view model's scope
        // and is cancelled with it.
        viewModel.viewModelScope.launch(
            block = CheckCampaignParticipation(
                campaignViewModel = viewModel,
                campaignName = campaignData.campaignName
            )
        )
    }
}
