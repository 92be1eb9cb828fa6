/*
 * Creates a child on the server for ChildViewModel and then settles its avatar and submit state.
 * The extension function builds the input from the view model and sends the create mutation
 * network-only on the IO dispatcher. It turns GraphQL errors into an exception. For a returned
 * child it joins its birth club, stores its id, uploads the optional bitmap and sends an analytics
 * event. CreateChildCoroutine wraps the call as a launch block, and every caught failure ends in
 * the view model's error value.
 */
package app.viewmodel.coroutines

import android.graphics.Bitmap
import app.analytics2.ActionEvent
import app.graphql2.CreateChildMutation
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.ChildViewModel
import nl24.baby.android.viewmodels.ChildViewModel.Companion.createChildRequest

internal suspend fun ChildViewModel.createChildCoroutine(bitmap: Bitmap?) {
    var preloaderVisible = false

    try {
        // A null request leaves the function before any call, so no state changes.
        val input = createChildRequest(this) ?: return
        val mutation = CreateChildMutation(input)
        val response = withContext(Dispatchers.IO, ApiCallCoroutine(mutation, FetchPolicy.NetworkOnly))
        if (response.hasErrors()) {
            // Only the first GraphQL error's message is kept.
            val errorText =
                (response.errors ?: emptyList()).first().message
            throw ApolloException(errorText)
        }
        response.data?.createChild?.child?.apply {
            joinSuggestedGroupsRepository.joinBirthClub(id)

            avatarPath = id
            // submitting is done after upload

            submitting.value = bitmap?.let { bitmap -> uploadAvatar(bitmap) } ?: true

            // Marks that a child came back, so the reset below is skipped and submitting keeps the
            // upload result, or true with no bitmap.
            preloaderVisible = true

            eventSender.send(ActionEvent.ChildAdd(birthDate.value))
        }

        // Still false only when the response held no child.
        if (!preloaderVisible) {
            submitting.value = false
        }

        // Clearing the normalized cache makes later queries go back to the server.
        client.getApolloClient().apolloStore.clearAll()
    } catch (e: ApolloException) {
        error.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
    } catch (e: Exception) {
        error.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
    }
}

/** The launch block ChildFragment starts to save a new child (`launch(block = CreateChildCoroutine(viewModel, bitmap))`). */
class CreateChildCoroutine(private val viewModel: ChildViewModel, private val bitmap: Bitmap?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs the create for the stored view model and bitmap, ignoring the scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.createChildCoroutine(bitmap)
}
