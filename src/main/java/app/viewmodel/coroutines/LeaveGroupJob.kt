/*
 * Sends the leave-group mutation for one group id over the network on the IO dispatcher. GraphQL
 * errors become an ApolloException, which is then swallowed. The group is updated locally only
 * when the server reports success.
 */
package app.viewmodel.coroutines

import androidx.fragment.app.FragmentActivity
import app.analytics2.ActionEvent
import app.graphql2.LeaveGroupMutation
import app.model.input.DeleteMemberInput
import app.model.input.StatusType
import app.network.ApolloHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.GroupsViewModel

suspend fun GroupsViewModel.leaveGroupJob(joinGroupId: String, activity: FragmentActivity?) {
    try {
        val deleteMemberInput = DeleteMemberInput(joinGroupId)
        val leaveGroupMutation = LeaveGroupMutation(deleteMemberInput)
        val response = withContext(Dispatchers.IO) {
            ApolloHolder.getApolloClient()
                .mutation(leaveGroupMutation)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
        }
        if (response.hasErrors()) {
            val errorMessage = (response.errors ?: emptyList()).first().message
            throw ApolloException(errorMessage)
        }
        val data = response.data
        data?.let {
            // A null deleteMember or any status other than OK leaves group state and analytics
            // untouched, and no error is raised.
            if (it.deleteMember?.status == StatusType.OK) {
                // Report that the user has done this action.
                activity?.also { _ ->
                    eventSender.send(
                        ActionEvent.GroupLeft(
                            groupId = joinGroupId
                        )
                    )
                }
                // Passing null here, where joinGroupJob passes the mutation data, is what sets
                // leaving apart from joining for updateGroup.
                updateGroup(joinGroupId, null)
            }
        }
    } catch (e: ApolloException) {
        // errors are ignored
    }
}
