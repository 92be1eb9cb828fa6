/*
 * Deletes the star child whose id is held in avatarPath, through the same path as the child
 * delete. GraphQL errors become an ApolloException. Success clears the Apollo cache, writes the
 * returned status to uploadState and sends StarchildDelete.
 */
package app.viewmodel.coroutines

import app.analytics2.ActionEvent
import app.graphql2.DeleteStarChildMutation
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.ChildViewModel

internal suspend fun ChildViewModel.deleteStarChildCoroutine() {
    try {
        // A null avatarPath returns from the function without a request.
        DeleteStarChildMutation(avatarPath ?: return).apply {
            val response =
                withContext(Dispatchers.IO, ApiCallCoroutine(this, FetchPolicy.NetworkOnly))
            if (response.hasErrors()) {
                val errorText =
                    (response.errors ?: emptyList()).first().message
                throw ApolloException(errorText)
            }
            val data = response.data?.deleteStarchild
            // The cache is cleared before uploadState changes, so observers that refetch get
            // server data.
            client.getApolloClient().apolloStore.clearAll()
            uploadState.value = data?.status
            eventSender.send(ActionEvent.StarchildDelete)
        }
    } catch (e: ApolloException) {
        errors.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of being shown as an error; any
        // other exception goes to errors.
        if (e is CancellationException) throw e
        errors.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
    }
}
