package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the follow action in the given scope and stores its result in the state. */
class LaunchStateUpdateLambda(
    private val scope: CoroutineScope,
    private val action: suspend (followedState: FollowState.Followed) -> FollowState.Followed,
    private val state: MutableState<FollowState>
) : (FollowState.Followed) -> Unit {
    override fun invoke(followed: FollowState.Followed) {
        // Returns at once. The state changes only when the action completes, and stays unchanged
        // if the action throws or the scope is cancelled.
        scope.launch {
            state.value = action(followed)
        }
    }
}
