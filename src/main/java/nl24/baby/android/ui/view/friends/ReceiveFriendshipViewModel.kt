/*
 * Reads the required invitationId navigation argument from saved state while the ViewModel is
 * built, and exposes a read-only FriendsUiState flow backed by mutableUiState, next to locale
 * settings, the friendship-link and user repositories and a background dispatcher.
 */
package nl24.baby.android.ui.view.friends

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ads2.LocaleSettings
import app.friends.ReceiveFriendshipLinkFragmentArgs
import app.friends.invite.FriendshipLinkRepository
import app.user.remote.UserRepository
import invitation.FriendsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReceiveFriendshipViewModel(
    internal val me: LocaleSettings,
    internal val repository: FriendshipLinkRepository,
    internal val userRepository: UserRepository,
    internal val background: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(FriendsUiState())
    val uiState: StateFlow<FriendsUiState> = mutableUiState.asStateFlow()

    /** pointer to screen argument fields */
    val args: ReceiveFriendshipLinkFragmentArgs = run {
        // A missing key makes construction fail at once, so this ViewModel never exists without an
        // invitation id.
        if (!savedStateHandle.contains("invitationId")) {
            throw IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue")
        }
        // A key that is present but holds null is a separate failure with its own message.
        val invitationId = savedStateHandle.get<String>("invitationId")
            ?: throw IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value")
        ReceiveFriendshipLinkFragmentArgs(invitationId)
    }
}
