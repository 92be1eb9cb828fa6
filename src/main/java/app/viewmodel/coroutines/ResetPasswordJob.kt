/*
 * Asks the server, network-only, to reset the password for the email given at construction, and
 * publishes the returned status to the view model's resetState. isLoading is true for the whole
 * call, and the finally block clears it however the call ends. Response errors become an
 * ApolloException that is shown through errorState.
 */
package app.viewmodel.coroutines

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.input.ResetPasswordInput
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import nl24.baby.android.viewmodels.PasswordResetViewModel
import app.graphql2.ResetPasswordMutation

class ResetPasswordJob (
    private val viewModel: PasswordResetViewModel, private val email: String) {

    suspend fun resetPassword() {
        // Set before the request, so the loading flag is already up while the mutation is in
        // flight.
        viewModel.isLoading.value = true
        try {
            val input = ResetPasswordInput(email = email)
            val mutation = ResetPasswordMutation(resetPassword = input)
            val coroutine = ApiCallCoroutine(mutation, FetchPolicy.NetworkOnly,null)
            val response = withContext(Dispatchers.IO, coroutine)

            if (response.hasErrors()) {
                val error = response.errors.orEmpty().first()
                throw ApolloException(error.message)
            } else {
                // A response without data or status sets resetState to null.
                viewModel.resetState.value = response.data?.resetPassword?.status

            }
        } catch (e: ApolloException) {
            viewModel.errorState.value = ErrorMessageMapper(0).apply { message = e.localizedMessage }
        } finally {
            viewModel.isLoading.value = false
        }

    }

}
