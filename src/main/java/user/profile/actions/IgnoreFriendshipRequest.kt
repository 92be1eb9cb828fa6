/*
 * Sends a network-only mutation that ignores the friendship request from this profile's user, then
 * stores the resulting friendship status in deleteResult. GraphQL errors are rethrown as
 * ApolloException, so they reach the same catch block as network failures.
 */
package user.profile.actions

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.graphql2.IgnoreFriendshipMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.input.IgnoreFriendshipRequestInput
import app.network.ApiCallCoroutine
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel

class IgnoreFriendshipRequest(
    private val viewModel: UserProfileViewModel,
) {

    suspend fun run() {

        try {

            val response = withContext(Dispatchers.IO) {
                ApiCallCoroutine(
                    query = IgnoreFriendshipMutation(
                        input = IgnoreFriendshipRequestInput(
                            userId = viewModel.userId,
                        ),
                    ),
                    fetchPolicy = FetchPolicy.NetworkOnly,
                ).invoke()
            }

            // The first error's message becomes the exception message.
            if (response.hasErrors()) {
                throw ApolloException(
                    response.errors.orEmpty().first().message
                )
            }

            // If data, ignoreFriendshipRequest or friendship is null, deleteResult keeps its
            // previous value.
            response
                .data
                ?.ignoreFriendshipRequest
                ?.friendship
                ?.let { friendship ->
                    viewModel.deleteResult.value = ProfileFeedItem.Author(friendship.status)
                }

        } catch (error: ApolloException) {
            // Failures are shown through errorMessage, and deleteResult is left unchanged.
            viewModel.errorMessage.value = error.message
        }
    }
}
