/*
 * Sends a network-only mutation that replaces the current password with a new one and publishes
 * the whole response data to the view model's result. GraphQL errors are rethrown as
 * ApolloException, so the catch reports them, like transport failures, through errorState. No
 * loading or submitted flag is set here.
 */
package app.viewmodel.coroutines

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.input.UpdatePasswordInput
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import nl24.baby.android.viewmodels.PasswordEditViewModel
import app.graphql2.UpdatePasswordMutation

class UpdatePasswordJob(private val username: String, private val password: String, private val viewModel: PasswordEditViewModel) {
    suspend fun  updatePassword() {
        try {
            // The constructor's first value, named username, is sent as currentPassword; the
            // changePassword extension below passes the current password in that slot.
            val passwordInput = UpdatePasswordInput(currentPassword = username, newPassword = password)
        val mutation = UpdatePasswordMutation(passwordInput)
            val coroutine = ApiCallCoroutine(mutation,FetchPolicy.NetworkOnly,null)
            val response = withContext(Dispatchers.IO,coroutine)

        if (response.hasErrors()) {
            val error = response.errors.orEmpty().first()
            throw ApolloException(error.message)
        } else {
            viewModel.result.value = response.data
        }

        } catch (e: ApolloException) {
        viewModel.errorState.value = ErrorMessageMapper(0).apply { message = e.localizedMessage }
        }

    }


}

/**
 * The password screen's change: the first field goes as the current password and the second as
 * the new one, through [UpdatePasswordJob].
 */
suspend fun PasswordEditViewModel.changePassword(currentPassword: String, newPassword: String) =
    UpdatePasswordJob(currentPassword, newPassword, this).updatePassword()
