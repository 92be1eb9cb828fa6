/*
 * Saves an edited child: builds an update request from the view model, sends it as a network-only
 * mutation on the IO dispatcher, and reports the outcome through submitting or error.
 * UpdateChildJob wraps the same call as a suspend lambda so it can be passed as a coroutine launch
 * block.
 */
package app.viewmodel.coroutines

import app.graphql2.UpdateChildMutation
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.ChildViewModel
import nl24.baby.android.viewmodels.ChildViewModel.Companion.createUpdateRequest

suspend fun ChildViewModel.updateChildJob() {
    try {
        // With no request, nothing is sent and neither submitting nor error changes.
        val updateChildRequest = createUpdateRequest(this) ?: return
        val updateChildMutation = UpdateChildMutation(updateChildRequest)
        val updateChildResponse = withContext(Dispatchers.IO) {
            ApolloHolder.getApolloClient()
                .mutation(updateChildMutation)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
        }
        if (updateChildResponse.hasErrors()) {
            val errorMessage = (updateChildResponse.errors ?: emptyList()).first().message
            throw ApolloException(errorMessage)
        }

        val updateChildData = updateChildResponse.data
        // True only when the server returned an updateChild payload; null data or a null field
        // sets false without reporting an error.
        submitting.value = updateChildData?.updateChild != null
    } catch (e: ApolloException) {
        error.value = ErrorMessageMapper().apply { message = e.localizedMessage }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic Exception branch can treat it as an error.
        throw e
    } catch (e: Exception) {
        // Any other failure is reported the same way.
        error.value = ErrorMessageMapper().apply { message = e.localizedMessage }
    }
}

/** The launch block ChildFragment starts to save an edited child. */
class UpdateChildJob(private val viewModel: ChildViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateChildJob()
}
