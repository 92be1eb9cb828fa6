/*
 * Fetches a partner invitation link while the screen shows loading. The loading flag is set, the
 * repository call runs on the background dispatcher, and the flag is then cleared. On success the
 * invitation code is stored in the UI state; a failure only clears the flag.
 */
package app.ralrimex

import app.ralrimex.state.RalriMexScreenState
import app.partner.result.InvitationResult
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

suspend fun RalriMexScreenKt_CreatePartnerInvitationContinuation(viewModel: RalriMexViewModel) {
        var value: RalriMexScreenState
        // Compare-and-set loops update the state atomically
        val loadingState = viewModel.uiState
        // Each retry rereads the current value, so only isLoading changes and other fields written
        // in the meantime are kept.
        do {
            value = loadingState.value
        } while (!loadingState.compareAndSet(value, value.copy(isLoading = true)))
        val result = withContext(viewModel.backgroundDispatcher) {
            viewModel.partnershipRepository.createPartnerInvitationLink()
        }
        viewModel.run {
            val idleState = uiState
            // Cleared before the result is inspected, so loading ends for both success and
            // failure.
            do {
                value = idleState.value
            } while (!idleState.compareAndSet(value, value.copy(isLoading = false)))
            when (val invitation = result) {
                is InvitationResult.InvitationFailure -> {

                }
                is InvitationResult.InvitationSuccess -> {
                    val linkState = uiState
                    do {
                        value = linkState.value
                    } while (!linkState.compareAndSet(value, value.copy(partnerInvitationLink = invitation.invitationCode)))
                }
            }
        }
}
