/*
 * Click handler that launches a coroutine in the given scope, passes the current follow state and
 * the message to the suspend block, and stores the returned state back.
 */
package app.topic.details

import androidx.compose.runtime.MutableState
import app.message.model.MessageModels.MessageDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl24.baby.android.feature.topic.details.FollowState

class LaunchTopicActionBlock(
    private val scope: CoroutineScope,
    private val block: suspend (FollowState, MessageDetails) -> FollowState,
    private val toggle: MessageDetails,
    private val state: MutableState<FollowState>
) : () -> Unit {
    /**
     * Returns at once; the state changes only when the launched block finishes, and not at all if
     * the scope is cancelled first.
     */
    override fun invoke() {
        scope.launch {
            state.value = block(state.value, toggle)
        }
    }
}
