/*
 * Removes the user's like from one message. It builds a copy with no like and one fewer like,
 * converts it with toMessageItem, replaces the matching adapter item, then sends unlike.
 */
package topicdetail

import com.apollographql.apollo3.exception.ApolloException
import fragment.MessageFields
import item.TopicItem
import network.NetworkError
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel
import type.LikeableType

internal suspend fun unlikeMessageContinuation(
    message: MessageFields,
    viewModel: TopicDetailViewModel,
    index: Int
) {
    runCatching {
        val unlikedMessage = message.copy(
            like = null,
            likeCount = message.likeCount - 1
        )
        val item = viewModel.toMessageItem(unlikedMessage, index)
        // The item is matched by message id. With no adapter, nothing is redrawn, but the request
        // is still sent.
        viewModel.adapter.value?.updateItem(item) {
            (it as? TopicItem.Message)?.message?.id == unlikedMessage.id
        }
        viewModel.unlike(message.id, LikeableType.MESSAGE)
    }.fold(
        onSuccess = {},
        onFailure = { throwable ->
            if (throwable !is ApolloException) throw throwable
            viewModel.errors.value = NetworkError().apply { message = throwable.localizedMessage }
        }
    )
}
