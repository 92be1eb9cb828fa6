/*
 * Adds the user to the group held in the view model's result through a network-only join mutation,
 * then stores the returned member id in that group. GraphQL errors in the response are rethrown as
 * ApolloException, so one catch turns them and transport failures alike into the view model's
 * error state.
 */
package app.viewmodel.coroutines

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.graphql.adapter4.PregnancyLossGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.input.CreateMemberInput
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import nl24.baby.android.viewmodels.PregnancyLossViewModel
import app.graphql2.JoinGroupMutation

class JoinPregnancyLossGroupJob(private val viewModel: PregnancyLossViewModel) {

    suspend fun joinGroup() {
        // With no group loaded, nothing is sent and no state changes.
        viewModel.result.value?.let {
            try {
                val mutation = JoinGroupMutation(CreateMemberInput(groupId = it.id))
                val coroutine = ApiCallCoroutine(mutation, FetchPolicy.NetworkOnly, null)

            val response = withContext(Dispatchers.IO,coroutine)

            if (response.hasErrors()) {
                val error = response.errors.orEmpty().first()
                throw ApolloException(error.message)
            } else {
                response.data?.createMember?.member?.id?.let {
                    // Re-reads result instead of using the outer group; if it is null by now, this
                    // return leaves joinGroup entirely, because let is inline.
                    var group = viewModel.result.value ?: return
                    viewModel.result.value = group.withMember(PregnancyLossGroup.Member(id = it))
                }
            }
            } catch (e: ApolloException) {
            viewModel.errorState.value = ErrorMessageMapper(0).apply { message = e.localizedMessage }
            }

        }
    }
}
