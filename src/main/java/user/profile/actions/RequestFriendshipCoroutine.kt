/*
 * Sends a friendship request for the view model's userId and publishes the outcome through its
 * state. The returned friendship status goes to deleteResult as ProfileFeedItem.Author, and a
 * failure goes to errorMessage.
 */
package user.profile.actions

import app.graphql2.RequestFriendshipMutation
import app.model.input.SendFriendshipRequestInput
import app.network.ApiCallCoroutine
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel

/**
 * Sends a friendship request to this user
 */
suspend fun UserProfileViewModel.requestFriendship() {
    try {
        val input = SendFriendshipRequestInput(userId)
        val mutation = RequestFriendshipMutation(input)
        // With NetworkOnly, the request goes to the server rather than Apollo's normalized cache,
        // and it runs on the IO dispatcher.
        val response = withContext(
            Dispatchers.IO,
            ApiCallCoroutine(
                mutation,
                FetchPolicy.NetworkOnly
            )
        )
        // GraphQL errors are rethrown so that the first error's message reaches errorMessage
        // through the catch below.
        if (response.hasErrors()) {
            val errorMessage = response.errors.orEmpty().first().message
            throw ApolloException(errorMessage)
        } else {
            response.data?.sendFriendshipRequest?.friendship?.let { friendship ->
                deleteResult.value = ProfileFeedItem.Author(friendship.status)
            }
        }
    } catch (e : ApolloException) {
        errorMessage.value = e.message
    }
}
