/*
 * Sets the given full message as the draft's replyTo in uiState. It copies newMessage so its
 * content and other fields are kept, and update makes the change atomic.
 */
package app.topic.details

import kotlinx.coroutines.flow.update
import app.message.model.Message
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class UpdateStateWithItem(
    private val receiver: TopicDetailsViewModel
) : (Message.FullMessage) -> Unit {
    override operator fun invoke(item: Message.FullMessage) {
        receiver.uiState.update { state ->
      state.copy(
        newMessage =
          state.newMessage.copy(
            replyTo = item
          )
      )
    }
    }
}
