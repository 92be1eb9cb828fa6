/*
 * Suspending counterpart of LaunchTopicActionBlock: run applies the block to the current follow
 * state and the stored message, then writes the result into the state holder.
 */
package app.topic.details

import androidx.compose.runtime.MutableState
import app.message.model.MessageModels.MessageDetails
import nl24.baby.android.feature.topic.details.FollowState

class TopicActionsStateUpdater(
    private val block: suspend (FollowState, MessageDetails) -> FollowState,
    private val uiState: MessageDetails,
    private val state: MutableState<FollowState>
) {
    suspend fun run() {
        state.value = block(state.value, uiState)
    }
}
