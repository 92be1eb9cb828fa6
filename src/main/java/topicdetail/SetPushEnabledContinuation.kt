/*
 * Applies the new push setting to the loaded topic's follow in topicState first, then sends it
 * through setPushEnabled and stores the returned value in pushEnabled. An ApolloException becomes
 * a NetworkError in errors.
 */
package topicdetail

import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.update
import network.NetworkError
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel
import operation.TopicQuery

internal suspend fun setPushEnabledContinuation(viewModel: TopicDetailViewModel, enabled: Boolean) {
    // With no topic loaded, nothing is changed or sent. The id is captured before the state
    // update.
    val cachedModel = viewModel.topicState.value ?: return
    val id = cachedModel.id
    viewModel.topicState.update { model ->
        model?.copy(
            follow = viewModel.topicState.value?.follow?.let { follower ->
                val fields = viewModel.topicState.value!!.follow!!.fields
                TopicQuery.Follow(
                    follower.id,
                    fields.copy(
                        pushEnabled = enabled
                    )
                )
            }
        )
    }
    // Any error other than an ApolloException is rethrown, so coroutine cancellation still
    // propagates.
    runCatching {
        viewModel.setPushEnabled(enabled, id)
    }.fold(
        onSuccess = { viewModel.pushEnabled.value = it },
        onFailure = { throwable ->
            if (throwable !is ApolloException) throw throwable
            viewModel.errors.value = NetworkError().apply { message = throwable.localizedMessage }
        }
    )
}
