package app.ixmetix

import app.partner.result.InvitationResult.InvitationFailure
import app.partner.result.InvitationResult.InvitationSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/**
 * Creates a partner invitation link for the birth cards flow.
 */
internal class IxmeTixPartnerInvitation(
    private val viewModel: IxmeTixViewModel,
) {
    /**
     * Fetches and stores a partner invitation link while updating loading state.
     */
    suspend operator fun invoke() {
        // Raised before the background switch, so loading covers the whole fetch.
        viewModel.uiState.update { it.copy(isLoading = true) }
        val invitation = withContext(viewModel.backgroundDispatcher) {
            IxmeTixInvitationFetch(viewModel)()
        }
        // Cleared before the result is checked, so failure also ends loading. A failure keeps any
        // earlier partnerInvitationLink.
        viewModel.uiState.update { it.copy(isLoading = false) }
        when (invitation) {
            is InvitationFailure -> Unit
            is InvitationSuccess -> viewModel.uiState.update { it.copy(partnerInvitationLink = invitation.invitationCode) }
        }
    }
}
