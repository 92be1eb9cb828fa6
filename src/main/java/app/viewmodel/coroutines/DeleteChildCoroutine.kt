/*
 * Deletes the child whose id is held in avatarPath. The delete mutation runs network-only on the
 * IO dispatcher, and GraphQL errors are raised as an ApolloException. On success the Apollo cache
 * is cleared, the returned status goes to uploadState and a ChildDelete event is sent. Failures
 * land in errors.
 */
package app.viewmodel.coroutines

import app.analytics2.ActionEvent
import app.graphql2.DeleteChildMutation
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.ChildViewModel

internal suspend fun ChildViewModel.deleteChildCoroutine() {
    try {
        // With no avatarPath this return leaves the whole function, so nothing is sent.
        DeleteChildMutation(avatarPath ?: return).apply {
            val response =
                withContext(Dispatchers.IO, ApiCallCoroutine(this, FetchPolicy.NetworkOnly))
            if (response.hasErrors()) {
                val errorText =
                    (response.errors ?: emptyList()).first().message
                throw ApolloException(errorText)
            }
            val data = response.data?.deleteChild
            client.getApolloClient().apolloStore.clearAll()
            // Null when the response has no deleteChild data, and it is still written.
            uploadState.value = data?.status
            eventSender.send(ActionEvent.ChildDelete)
        }
    } catch (e: ApolloException) {
        errors.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
    } catch (e: Exception) {
        errors.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
    }
}
