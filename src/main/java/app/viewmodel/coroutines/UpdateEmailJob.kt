/*
 * Sends a user update that carries only the new email as a network-only mutation on the IO
 * dispatcher. On success the response data goes into emailError; on failure an ErrorMessageMapper
 * goes into client.
 */
package app.viewmodel.coroutines

import app.graphql2.UpdateEmailMutation
import app.model.input.UpdateUserInput
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import graphql.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.EmailEditViewModel

suspend fun EmailEditViewModel.updateEmailJob(email: String) {
    // Optional.Present marks the email field as set, so it is included in the input.
    val inputContext = UpdateUserInput(
        email = Optional.Present(email)
    )
    val updateEmailMutation = UpdateEmailMutation(inputContext)
    try {
        val updateUserResponse = withContext(Dispatchers.IO) {
            ApolloHolder.getApolloClient()
                .mutation(updateEmailMutation)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
        }
        if (updateUserResponse.hasErrors()) {
            val errorMessage = (updateUserResponse.errors ?: emptyList()).first().message
            throw ApolloException(errorMessage)
        }

        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        emailError.value = updateUserResponse.data
    } catch (e: ApolloException) {
        // Only ApolloException is caught, including one built from a server error; other
        // exceptions and cancellation reach the caller.
        client.value = ErrorMessageMapper().apply { message = e.localizedMessage }
    }
}
