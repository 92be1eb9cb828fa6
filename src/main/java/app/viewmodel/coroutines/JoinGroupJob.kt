/*
 * Sends the join-group mutation for one group id straight to the network on the IO dispatcher. A
 * response with GraphQL errors becomes an ApolloException. When data comes back, it records a
 * GroupJoined analytics event and passes the data to updateGroup. Unlike leaveGroupJob, any
 * non-null data counts as success, with no status check.
 */
package app.viewmodel.coroutines

import androidx.fragment.app.FragmentActivity
import app.analytics2.ActionEvent
import app.graphql2.JoinGroupMutation
import app.model.input.CreateMemberInput
import app.network.ApolloHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.GroupsViewModel

suspend fun GroupsViewModel.joinGroupJob(joinGroupId: String, activity: FragmentActivity?) {
    // ApolloException, including the rethrown server error, is ignored, as in leaveGroupJob. Other
    // exceptions reach the caller.
    try {
        val createMemberInput = CreateMemberInput(joinGroupId)
        val joinGroupMutation = JoinGroupMutation(createMemberInput)
        val response = withContext(Dispatchers.IO) {
            ApolloHolder.getApolloClient()
                .mutation(joinGroupMutation)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
        }
        if (response.hasErrors()) {
            // Reached only when hasErrors() is true, so the errors list has at least one entry;
            // only the first message is kept.
            val errorMessage = (response.errors ?: emptyList()).first().message
            throw ApolloException(errorMessage)
        }
        val data = response.data

        data?.let { result ->
            // Report that the user has done this action.
            activity?.also { _ ->
                eventSender.send(
                    ActionEvent.GroupJoined(
                        groupId = joinGroupId
                    )
                )
            }
            updateGroup(joinGroupId, result)
        }
    } catch (e: ApolloException) {
        // errors are ignored
    }
}
