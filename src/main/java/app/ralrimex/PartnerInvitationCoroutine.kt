/*
 * Requests a partner invitation link on the view model's background context while the state shows
 * loading, and on success stores the returned invitation code as the state's invitation link.
 */
package app.ralrimex

import app.partner.result.InvitationResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexOnboardingViewModel

class PartnerInvitationCoroutine(val viewModel: RalriMexOnboardingViewModel) {

    suspend operator fun invoke() {
        viewModel.state.update {
            it.copy(isLoading = true)
        }

        val invitationInfo =
            withContext(viewModel.background) {
                viewModel.partnershipRepository.createPartnerInvitationLink()
            }

        // Loading is cleared before the result is examined, so it ends after both success and
        // failure results.
        viewModel.state.update {
            it.copy(isLoading = false)
        }

        when (invitationInfo) {
            is InvitationResult.InvitationFailure -> { }
            is InvitationResult.InvitationSuccess -> {
                viewModel.state.update {
                    it.copy(partnerInvitationLink = invitationInfo.invitationCode)
                }
            }
        }
    }
}
