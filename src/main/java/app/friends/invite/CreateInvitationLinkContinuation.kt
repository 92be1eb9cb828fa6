/*
 * Asks the repository for a friendship invitation link and records the outcome in the view model's
 * UI state. isLoading is set before the call and cleared on both outcomes.
 */
package app.friends.invite

import app.invite.ShareAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.friends.CreateFriendshipViewModel

suspend fun CreateFriendshipViewModel.createInvitationLink() {
    // Loading is raised before the suspending call, so the UI shows progress while it runs.
    mutableUiState.update { state ->
        state.copy(isLoading = true)
    }
    // The repository runs on background; the state updates below run back in the caller's context.
    val action = withContext(background) {
        friendshipLinksRepository.createInvitationLink()
    }
    when (action) {
        is ShareAction.ShareLink -> {
            val shareLink = action.data

            mutableUiState.update { state ->
                state.copy(isLoading = false, shareLinkCreated = shareLink)
            }
        }

        is ShareAction.Idle -> {
            // Idle counts as failure: isError is set and shareLinkCreated keeps its previous
            // value.
            mutableUiState.update { state ->
                state.copy(isLoading = false, isError = true)
            }
        }
    }
}
