/*
 * Saves an edited star child through a network-only mutation on the IO dispatcher, then empties
 * the normalized cache of the view model's client. The result is reported through busy, submitting
 * or error. Server errors and unexpected exceptions end in error, except cancellation, which is
 * rethrown. UpdateStarChildJob wraps the call for use as a coroutine launch block.
 */
package app.viewmodel.coroutines

import app.graphql2.UpdateStarChildMutation
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.ChildViewModel
import nl24.baby.android.viewmodels.ChildViewModel.Companion.createAvatarRequest

suspend fun ChildViewModel.updateStarChildJob() {
    try {
        // A null request returns without sending, clearing the cache or changing any state.
        val request = createAvatarRequest(this) ?: return

        val mutation = UpdateStarChildMutation(request)

        val response = withContext(Dispatchers.IO) {
            ApolloHolder.getApolloClient()
                .mutation(mutation)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
        }

        if (response.hasErrors()) {
            val errorMessage = (response.errors ?: emptyList()).first().message
            throw ApolloException(errorMessage)
        }

        val data = response.data

        // Drop all cached data so that the changed child is fetched again.
        client.also {
            // Runs after any error-free response, even when updateStarchild is null.
            it.getApolloClient().apolloStore.clearAll()
        }

        // busy is only ever set to true here; a null updateStarchild leaves it unchanged.
        data?.updateStarchild?.also { _ ->
            busy.value = true
            submitting.value = true
        }
        // submitting ends true exactly when updateStarchild is non-null.
        submitting.value = data?.updateStarchild != null
    } catch (e: ApolloException) {
        error.value = ErrorMessageMapper().apply { message = e.localizedMessage }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = ErrorMessageMapper().apply { message = e.localizedMessage }
    }

}

/** The launch block ChildFragment starts to save an edited star child. */
class UpdateStarChildJob(private val viewModel: ChildViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateStarChildJob()
}
