/*
 * Starts a JoinCampaign coroutine in the view model's scope from a campaign name callback, so the
 * join is cancelled along with that view model.
 */
package app.feed.screen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.register.CampaignViewModel
import app.register.JoinCampaign

class CampaignNameHandler(
    private val viewModel: CampaignViewModel,
) : Function2<String, String, Unit> {
    override fun invoke(
        campaignName: String,
        campaignName2: String
    ) {
        // launch returns at once, and JoinCampaign runs later as the coroutine body with the view
        // model and the first name.
        viewModel.viewModelScope.launch(
            block = JoinCampaign(
                campaignViewModel = viewModel,
                campaignName = campaignName
            )
        )
    }
}
