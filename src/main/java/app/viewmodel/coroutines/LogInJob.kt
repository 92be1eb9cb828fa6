/*
 * Builds a sign-in request, runs the login mutation, then stores the returned refresh token and
 * publishes it through statusMessage. Every failure except cancellation is routed into errorState.
 */
package app.viewmodel.coroutines

import app.graphql2.LogInMutation
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.exception.ApolloException
import kotlin.coroutines.cancellation.CancellationException
import nl24.baby.android.viewmodels.LoginViewModel

/**
 * Do the login API call.
 */
suspend fun LoginViewModel.logInJob(emailAddress: String) {
    try {
        // Do the API call to do the actual login.
        try {
            // A null request returns at once; the outer finally still resets submitting.
            val loginRequest = buildLoginRequest(emailAddress) ?: return

            val loginResult = LogInMutation(loginRequest)
                .let { ApolloHolder.getApolloClient().mutation(it).execute() }
                .data
            // A missing token at any level is treated as an ApolloException, so it reaches
            // errorState like a server failure.
            val refreshToken = (loginResult?.signIn?.refreshToken?.value)
                ?: throw ApolloException("unauthorized")
            apiStorage.saveRefreshToken(refreshToken)

            statusMessage.value = refreshToken
        } catch (e: ApolloException) {
            errorState.value = ErrorMessageMapper().apply { message = e.localizedMessage }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates; the finally block still runs.
            throw e
        } catch (e: Exception) {
            errorState.value = ErrorMessageMapper().apply { message = e.localizedMessage }
        }
    } finally {
        submitting.value = false
    }
}
