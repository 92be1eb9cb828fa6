/*
 * Creates a star child along the same path as the child create, through CreateStarChildMutation
 * and createNameUpdateRequest. The call goes network-only on the IO dispatcher. GraphQL errors
 * become an ApolloException. A returned child sets avatarPath, starts the optional avatar upload
 * and sends a StarchildAdd event. Unlike the child path, the request has no null check and there
 * is no birth club join.
 */
package app.viewmodel.coroutines

import android.graphics.Bitmap
import app.analytics2.ActionEvent
import app.graphql2.CreateStarChildMutation
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.ChildViewModel
import nl24.baby.android.viewmodels.ChildViewModel.Companion.createNameUpdateRequest

internal suspend fun ChildViewModel.createStarChildCoroutine(bitmap: Bitmap?) {
    var preloaderVisible = false

    try {
        // No null exit here: the request is passed straight to the mutation.
        val input = createNameUpdateRequest(this)
        val mutation = CreateStarChildMutation(input)
        val response = withContext(
            Dispatchers.IO,
            ApiCallCoroutine(mutation, FetchPolicy.NetworkOnly)
        )
        if (response.hasErrors()) {
            val errorText =
                (response.errors ?: emptyList()).first().message
            throw ApolloException(errorText)
        }
        response.data?.createStarchild?.child?.apply {
            avatarPath = id
            // submitting is done after upload

            submitting.value = bitmap?.let { bitmap -> uploadAvatar(bitmap) } ?: true

            // Set only when the response held a child, so submitting stays as the upload result
            // instead of being reset to false.
            preloaderVisible = true

            eventSender.send(ActionEvent.StarchildAdd)
        }

        if (!preloaderVisible) {
            submitting.value = false
        }

        // Runs after any successful response, with or without a child, so the next queries
        // refetch.
        client.getApolloClient().apolloStore.clearAll()
    } catch (e: ApolloException) {
        error.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
    } catch (e: Exception) {
        error.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
    }
}

/** The launch block ChildFragment starts to save a new star child. */
class CreateStarChildCoroutine(private val viewModel: ChildViewModel, private val bitmap: Bitmap?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Delegates to the view model extension, passing the stored bitmap.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.createStarChildCoroutine(bitmap)
}
