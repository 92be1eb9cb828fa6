/*
 * Sends the last read message id for the loaded topic to the server, along with the follow's push
 * setting. It uses a network-only fetch on the IO dispatcher.
 */
package topicdetail

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ExecuteOperation
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel
import operation.UpdateLastReadMessageMutation
import type.UpdateLastReadMessageInput

internal suspend fun updateLastReadMessageContinuation(viewModel: TopicDetailViewModel) {
    val cachedModel = viewModel.topicState.value ?: return
    // Nothing is sent unless a topic is loaded and followed.
    val follower = cachedModel.follow ?: return
    // Present wraps the value even when lastReadMessage is null, so an explicit null is sent.
    val lastMessageId = Optional.Present(viewModel.lastReadMessage?.first)
    val mutation = UpdateLastReadMessageMutation(
        UpdateLastReadMessageInput(
            lastMessageId,
            follower.fields.pushEnabled,
            cachedModel.id
        )
    )
    // Any failure of the request is ignored
    runCatching {
        val response = withContext(Dispatchers.IO, ExecuteOperation(mutation, FetchPolicy.NetworkOnly, null))
        if (response.hasErrors()) {
            // A response carrying errors becomes an exception with the first error's message, so
            // it is treated like a transport failure.
            throw ApolloException((response.errors ?: emptyList()).first().message)
        }
    }.fold(
        onSuccess = {},
        onFailure = {
            if (it !is Exception) throw it
        }
    )
}
