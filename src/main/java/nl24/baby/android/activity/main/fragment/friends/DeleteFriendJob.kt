/*
 * Sends the delete-friendship mutation for one user and publishes the returned status to the view
 * model's deleteResult. The extension function does the work, and DeleteFriendJob wraps it as a
 * suspend function of a CoroutineScope so it can be launched; the scope it receives is ignored.
 */
package nl24.baby.android.activity.main.fragment.friends

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.input.DeleteFriendshipInput
import app.graphql2.DeleteFriendshipMutation
import app.network.executeOperation

internal suspend fun FriendsViewModel.deleteFriend(userId: String) {
    // NetworkOnly skips the normalized cache, so the delete always reaches the server.
    val strategy = FetchPolicy.NetworkOnly
    val mutation = DeleteFriendshipMutation(
        input = DeleteFriendshipInput(userId = userId)
    )
    val response = withContext(Dispatchers.IO) { executeOperation(mutation, strategy) }

    // Only the first error's message is kept; deleteResult stays unchanged and the exception
    // propagates to the launching coroutine.
    if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)

    // The status becomes null when data or deleteFriendship is absent.
    deleteResult.value = response.data?.deleteFriendship?.status
}

/** The delete confirmation's coroutine body (DeleteConfirmListener launches it in the view model's scope). */
@Suppress("UNUSED_PARAMETER")
class DeleteFriendJob(
    private val userId: String,
    private val viewModel: FriendsViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteFriend(userId)
}
