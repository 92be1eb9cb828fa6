/*
 * Joins a campaign and stores the outcome in saved CampaignScreenState, setting loading while the
 * repository call runs on the background context.
 */
package app.register

import app.settings.CampaignScreenState
import app.util.updateSavedState
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.register.CampaignViewModel

suspend fun CampaignViewModel.joinCampaign(campaignId: String) {
    savedStateHandle.updateSavedState<CampaignScreenState>("campaignScreenState") { it.copy(isLoading = true) }

    // Its result is stored as campaignJoiningCompleted.
    val isParticipant = withContext(background) {
        repository.joinCampaign(campaignId)
    }

    savedStateHandle.updateSavedState<CampaignScreenState>("campaignScreenState") {
        it.copy(isLoading = false, campaignJoiningCompleted = isParticipant)
    }
}
