/*
 * Sends a draft reply to the topic on the view model's background dispatcher, then updates the
 * shared UI state from the result. On success it clears the draft, drops the posting flag, calls
 * the follow toggle, refreshes the topic and loads the sent message, in that order.
 */
package nl24.baby.android.feature.topic.details

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.message.model.LoadResult
import app.message.model.Message
import app.message.model.MessageModels

/** Posts the draft as a reply in the topic; see SubmitNewMessage. */
internal suspend fun TopicDetailsViewModel.submitNewMessage(request: MessageModels.MessageDetails, draft: Message.NewMessage) =
    SubmitNewMessage(this, request, draft)()

private class SubmitNewMessage(
    private val viewModel: TopicDetailsViewModel,
    private val request: MessageModels.MessageDetails,
    private val draft: Message.NewMessage
) {

    suspend operator fun invoke() {
        when (
            val message = withContext(
                context = viewModel.backgroundDispatcher
            ) {
                // The repository result is cast to LoadResult, so any other return type throws
                // here.
                viewModel.messageRepository.sendMessage(request.topicId, draft)
            } as LoadResult<*>
        ) {
            is LoadResult.Success<*> -> {
                // MutableStateFlow.update applies the empty draft and the cleared posting flag as
                // one atomic change.
                viewModel.uiState.update {
                    it.copy(
                        newMessage = Message.NewMessage(),
                        isNewMessagePosting = false
                    )
                }

                viewModel.toggleFollowTopic(
                    isFollowed = FollowState.Unfollowed,
                    topic = request
                )
                viewModel.refreshTopic()

                // Success data must be a Message, or this cast throws.
                viewModel.loadMessage(message.data as Message)
            }

            is LoadResult.Error -> {
                // On error the draft is kept and only the posting flag is cleared.
                viewModel.uiState.update {
                    it.copy(
                        isNewMessagePosting = false
                    )
                }
            }
        }
    }

}
