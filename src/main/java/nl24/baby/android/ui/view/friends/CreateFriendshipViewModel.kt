/*
 * Holds the friendship-link repository and a coroutine dispatcher, and publishes screen state as a
 * read-only StateFlow that starts from a default CreateInvitationScreenState; code in the same
 * module changes it through mutableUiState.
 */
package nl24.baby.android.ui.view.friends

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import app.friends.invite.FriendshipLinkRepository
import invitation.CreateInvitationScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreateFriendshipViewModel(
    internal val friendshipLinksRepository: FriendshipLinkRepository,
    internal val background: CoroutineDispatcher
    ) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(CreateInvitationScreenState())
    val uiState: StateFlow<CreateInvitationScreenState> = mutableUiState.asStateFlow()
}
