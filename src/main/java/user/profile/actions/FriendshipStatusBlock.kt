/*
 * Blocks or unblocks this profile's user through reportRepository, then reconciles the friendship.
 * When isCurrentUser is true, the unblock result goes to reportRequests and the method returns.
 * Otherwise the block result goes to friendRequests and friendship cleanup follows.
 */
package user.profile.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.input.FriendshipStatus
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel

class FriendshipStatusBlock(
    private val viewModel: UserProfileViewModel,
) {

    suspend fun run() {

        val currentUser = viewModel.isCurrentUser
        val id = viewModel.userId
        if (currentUser) {
            viewModel.reportRequests.emit(viewModel.reportRepository.unblockUser(id))
            return
        } else {
            viewModel.friendRequests.emit(viewModel.reportRepository.blockUser(id))
        }
        viewModel.deleteResult.value?.user?.let { status ->
            if (status == FriendshipStatus.FRIENDS || status == FriendshipStatus.REQUESTING) {
                viewModel.deleteFriendship()
            } else if (status == FriendshipStatus.BEING_REQUESTED) {
                // This is launched in viewModelScope and not awaited, so run returns before the
                // ignore request finishes.
                viewModel.viewModelScope.launch { IgnoreFriendshipRequest(viewModel).run() }
            }
        }
    }
}
