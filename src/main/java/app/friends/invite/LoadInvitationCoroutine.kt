/*
 * Loads the invitation on the background context and maps each InviteState to a uiState change:
 * isLoading is set first and cleared in every branch, while handleAction only sets shouldNavigate.
 */
package app.friends.invite

import app.invite.InviteState
import invitation.FriendsUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel

suspend fun ReceiveFriendshipViewModel.LoadInvitationCoroutine() {
    mutableUiState.update { it.copy(isLoading = true) }
    val state = withContext(background) { repository.loadInvitation(args.invitationId) }

    when (state) {
        is InviteState.Unset ->
            mutableUiState.update { it.copy(isLoading = false, linkKind = FriendsUiState.LinkKind.GENERIC) }
        is InviteState.StatusError ->
            mutableUiState.update { it.copy(isLoading = false, status = state.status) }
        is InviteState.Invite -> {
            val invite = state.data
            // An invite whose userId equals me.tag is the user's own, so the screen gets
            // INVITED_YOURSELF instead of the invitation.
            if (me.tag == invite.userId) {
                mutableUiState.update { it.copy(isLoading = false, linkKind = FriendsUiState.LinkKind.INVITED_YOURSELF) }
            } else {
                mutableUiState.update { it.copy(isLoading = false, invitation = invite) }
            }
        }
    }
}

/** The page's leave action (its error prompt dismissed): the screen then navigates up. */
fun ReceiveFriendshipViewModel.handleAction() = mutableUiState.update { it.copy(shouldNavigate = true) }
