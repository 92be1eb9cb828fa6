/*
 * Accepts the invitation named by args.invitationId on the background context, clears isLoading on
 * both paths and sets either accepted or error in mutableUiState.
 */
package app.friends.invite

import androidx.lifecycle.viewModelScope
import app.invite.AcceptState
import invitation.InvitationData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel

suspend fun ReceiveFriendshipViewModel.AcceptInvitationCoroutine() {
    mutableUiState.update { it.copy(isLoading = true) }
    val state = withContext(background) { repository.acceptInvitation(args.invitationId) }
    // Success needs both an Accepted result and a Revoked status, so any other AcceptState,
    // including Accepted with another status, sets error.
    if (state is AcceptState.Accepted && state.status == InvitationData.InvitationStatus.Revoked) {
        // Refresh the user in the background so the new friendship shows up
        viewModelScope.launch {
            withContext(background) { userRepository.loadMe() }
        }
        // accepted is set without waiting for loadMe, which runs in its own coroutine.
        mutableUiState.update { it.copy(isLoading = false, accepted = true) }
    } else {
        mutableUiState.update { it.copy(isLoading = false, error = true) }
    }
}
