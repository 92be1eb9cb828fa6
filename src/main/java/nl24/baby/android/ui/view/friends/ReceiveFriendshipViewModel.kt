package nl24.baby.android.ui.view.friends

import T5.A_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ads2.LocaleSettings
import app.friends.ReceiveFriendshipArgs
import app.friends.invite.FriendshipLinkRepository
import app.user.remote.UserRepository
import invitation.FriendsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReceiveFriendshipViewModel(
    private val me: LocaleSettings,
    private val repository: FriendshipLinkRepository,
    private val userRepository: UserRepository,
    private val background: A_2,
    savedStateHandle: SavedStateHandle) : ViewModel() {

    private val mutableUiState = MutableStateFlow(FriendsUiState())
    val uiState: StateFlow<FriendsUiState> = mutableUiState.asStateFlow()

    /** pointer to screen argument fields */
    val args: ReceiveFriendshipArgs = run {
        // Runs during construction, so creating this ViewModel without an "invitationId"
        // saved-state argument throws at once.
        if (!savedStateHandle.contains("invitationId")) {
            throw IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue")
        }
        // A key that exists but holds null fails here, with its own message, instead of above.
        val invitationId = savedStateHandle.get<String>("invitationId")
            ?: throw IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value")
        ReceiveFriendshipArgs(invitationId)
    }
}
