/*
 * Looks up the chat conversation with this profile's user and publishes its id on the view model's
 * successMessage. The query always goes to the network and runs on the IO dispatcher. GraphQL
 * errors are rethrown as ApolloException, so they reach the same catch block as transport
 * failures.
 */
package user.profile.actions

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.graphql2.ReadConversationQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.input.ChatConversationInput
import app.network.ApiCallCoroutine
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel

class ConversationLoader(
    private val viewModel: UserProfileViewModel,
) {

    suspend fun run() {

        try {

            val response = withContext(Dispatchers.IO) {
                ApiCallCoroutine(
                    query = ReadConversationQuery(
                        input = ChatConversationInput(
                            userIds = T.W_2.b_2(listOf(viewModel.userId)),
                        ),
                    ),
                    fetchPolicy = FetchPolicy.NetworkOnly,
                ).invoke()
            }

            if (response.hasErrors()) {
                throw ApolloException(
                    response.errors.orEmpty().first().message
                )
            }

            // This is null when data, chatConversation or id is absent, so a missing conversation
            // looks the same as a failed call.
            viewModel.successMessage.value = response
                .data
                ?.chatConversation
                ?.id

        } catch (error: ApolloException) {
            // Only ApolloException is caught here; any other exception reaches the caller.
            viewModel.successMessage.value = null
        }
    }
}
