/*
 * Sends the username held by the edit view model as an update mutation over the network. It
 * publishes the result data to updateState, or an ErrorMessageMapper with the localized message to
 * errorState.
 */
package app.viewmodel.coroutines

import app.graphql2.UpdateUsernameMutation
import app.model.input.UpdateUserInput
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import graphql.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.UsernameEditViewModel

/**
 * Coroutine for updating a username.
 */
suspend fun UsernameUpdateJob(viewModel: UsernameEditViewModel): Unit {
    // An invalid form or a null username returns without any request or state change.
    if (!viewModel.isValid) return
    val username = viewModel.username.value ?: return

    try {
        val userInput = UpdateUserInput(
            username = Optional.Present(username)
        )
        val apolloResponse = withContext(
            context = Dispatchers.IO,
            block = ApiCallCoroutine(UpdateUsernameMutation(userInput), FetchPolicy.NetworkOnly)
        )

        if (apolloResponse.hasErrors()) {
            throw ApolloException(apolloResponse.errors.orEmpty().first().message)
        }

        // Null data with no errors is published as null.
        viewModel.updateState.value = apolloResponse.data

    } catch (e: ApolloException) {
        val errorMessage = ErrorMessageMapper()
        errorMessage.errorText = e.localizedMessage
        viewModel.errorState.value = errorMessage
    }
}
