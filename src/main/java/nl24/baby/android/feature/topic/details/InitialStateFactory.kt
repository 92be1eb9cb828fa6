/*
 * Builds a new Compose mutable state from the follow status of the details passed in; each invoke
 * returns a separate state object.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.message.model.MessageModels

/** Creates the initial follow button state from the topic's follow status. */
class InitialStateFactory(
    private val uiState: MessageModels.MessageDetails
) : () -> MutableState<FollowState> {
    /**
     * The when must cover every status because it is used as a value: FOLLOWED_WITH_PUSH gives
     * Followed(true), FOLLOWED gives Followed(false) and UNFOLLOWED gives Unfollowed, so adding a
     * status stops this from compiling.
     */
    override fun invoke()= mutableStateOf(
            when (uiState.followStatus) {
                MessageModels.FollowStatus.FOLLOWED_WITH_PUSH ->
                    FollowState.Followed(true)
                MessageModels.FollowStatus.FOLLOWED ->
                    FollowState.Followed(false)
                MessageModels.FollowStatus.UNFOLLOWED ->
                    FollowState.Unfollowed
            }
        )

}
