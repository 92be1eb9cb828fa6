/*
 * Removes the user from the group held in the view model's result through a network-only leave
 * mutation. Only a status of OK clears the group's member; any other or missing status leaves the
 * group as it was and reports no error. Response errors are rethrown as ApolloException and land,
 * like transport failures, in the view model's error state.
 */
package app.viewmodel.coroutines

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.graphql.adapter4.PregnancyLossGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.input.DeleteMemberInput
import app.model.input.StatusType
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import nl24.baby.android.viewmodels.PregnancyLossViewModel
import app.graphql2.LeaveGroupMutation

class LeavePregnancyLossGroupJob(private val viewModel: PregnancyLossViewModel) {

    suspend fun leaveGroup() {
        viewModel.result.value?.let {
            try {
                val mutation = LeaveGroupMutation(DeleteMemberInput(groupId = it.id))
                val coroutine = ApiCallCoroutine(mutation, FetchPolicy.NetworkOnly, null)

            val response = withContext(Dispatchers.IO,coroutine)

            if (response.hasErrors()) {
                // Only the first reported error's message reaches the user.
                val error = response.errors.orEmpty().first()
                throw ApolloException(error.message)
            } else {
                response.data?.deleteMember?.status?.let {
                    if (it == StatusType.OK) {
                        var group = viewModel.result.value ?: return
                        // Passing null drops the member from the stored group.
                        viewModel.result.value = group.withMember(null)
                    }
                }
            }
            } catch (e: ApolloException) {
            viewModel.errorState.value = ErrorMessageMapper(0).apply { message = e.localizedMessage }
            }

        }
    }
}
