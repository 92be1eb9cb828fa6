package app.ixmetix

import app.partner.result.InvitationResult.InvitationFailure
import app.partner.result.InvitationResult.InvitationSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel

/**
 * Creates a partner invitation link for the onboarding flow.
 */
internal class OnboardingPartnerInvitation(
    private val viewModel: IxmeTixOnboardingViewModel,
) {
    /**
     * Fetches and stores a partner invitation link while updating loading state.
     */
    suspend operator fun invoke() {
        // Loading is raised before the switch to the background dispatcher, so the UI shows it for
        // the whole fetch.
        viewModel.uiState.update { it.copy(isLoading = true) }
        val invitation = withContext(viewModel.backgroundDispatcher) {
            OnboardingInvitationFetch(viewModel)()
        }
        // Cleared before the result is checked, so both success and failure end loading. A failure
        // keeps any earlier partnerInvitationLink.
        viewModel.uiState.update { it.copy(isLoading = false) }
        when (invitation) {
            is InvitationFailure -> Unit
            is InvitationSuccess -> viewModel.uiState.update { it.copy(partnerInvitationLink = invitation.invitationCode) }
        }
    }
}
