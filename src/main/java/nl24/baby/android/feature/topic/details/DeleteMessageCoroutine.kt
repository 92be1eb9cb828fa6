package nl24.baby.android.feature.topic.details

import app.message.model.LoadResult
import app.message.model.Message
import kotlinx.coroutines.flow.update

/**
 * The message is removed from the list, and the topic shown as stored, only after the repository call
 * returns Success. Any other result leaves messagesState as it was.
 */
internal suspend fun TopicDetailsViewModel.deleteMessageCoroutine(message: Message) {
    when (val deleteResult = messageRepository.deleteMessage(message.id)) {
        is LoadResult.Success<*> -> {
            // Find the MessageItem to remove
            val itemToRemove = _messagesState.value.firstOrNull {
                // Matches by id, so a MessageItem holding a different copy of the same message
                // still matches. Non-message items never match.
                it is ListItem.Message && it.message.id == message.id
            }

            // Remove only if found
            itemToRemove?.let { item ->
                _messagesState.update { it - item }
            }
            refreshTopic()
        }

        else -> Unit
    }
}
