/*
 * Checks whether the user takes part in a campaign and records the answer in saved
 * CampaignScreenState, setting isLoading before the repository call runs on the background context
 * and clearing it afterward.
 */
package app.register

import app.settings.CampaignScreenState
import app.util.updateSavedState
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.register.CampaignViewModel

suspend fun CampaignViewModel.checkCampaignParticipation(campaignId: String) {
    savedStateHandle.updateSavedState<CampaignScreenState>("campaignScreenState") { it.copy(isLoading = true) }

    // This result is later stored as campaignJoiningCompleted.
    val isParticipant = withContext(background) {
        repository.isParticipating(campaignId)
    }

    savedStateHandle.updateSavedState<CampaignScreenState>("campaignScreenState") {
        it.copy(isLoading = false, campaignJoiningCompleted = isParticipant)
    }
}
