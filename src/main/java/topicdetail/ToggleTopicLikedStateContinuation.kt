/*
 * Toggles the like on the loaded topic. The state changes first, adding or clearing the like and
 * moving likeCount by one, then like or unlike is sent with LikeableType.TOPIC. An ApolloException
 * is shown as a NetworkError, and any other failure is rethrown.
 */
package topicdetail

import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.update
import network.NetworkError
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel
import operation.TopicQuery
import type.LikeableType

internal suspend fun toggleTopicLikedStateContinuation(viewModel: TopicDetailViewModel) {
    if (viewModel.topicState.value == null) return
    with(viewModel) {
        // The branch reads topic rather than topicState. A null like selects the like path.
        when (topic.value?.like) {
            null -> {
                // Marks the topic liked locally before the request. A likeCount of 3, read from
                // topic, becomes 4.
                viewModel.topicState.update { model ->
                    model?.copy(
                        like = TopicQuery.Like(""),
                        likeCount = topic.value!!.likeCount + 1
                    )
                }
                runCatching {
                    like(topic.value!!.id, LikeableType.TOPIC)
                }.fold(
                    onSuccess = {},
                    onFailure = { throwable ->
                        if (throwable !is ApolloException) throw throwable
                        viewModel.errors.value = NetworkError().apply { message = throwable.localizedMessage }
                    }
                )
            }

            else -> {
                // On the unlike path the like is cleared and a likeCount of 4 becomes 3 before the
                // request.
                viewModel.topicState.update { model ->
                    model?.copy(
                        like = null,
                        likeCount = topic.value!!.likeCount - 1
                    )
                }
                runCatching {
                    unlike(topic.value!!.id, LikeableType.TOPIC)
                }.fold(
                    onSuccess = {},
                    onFailure = { throwable ->
                        if (throwable !is ApolloException) throw throwable
                        viewModel.errors.value = NetworkError().apply { message = throwable.localizedMessage }
                    }
                )
            }
        }
    }
}
