/*
 * Fetches the user's miscarriage record without using the cache and publishes its pregnancy loss
 * group and image to the view model's result and note, the same fields ReadButterflyGardenJob
 * fills. Errors listed in the response are rethrown, so the catch reports them through the error
 * state.
 */
package app.viewmodel.coroutines

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import nl24.baby.android.viewmodels.PregnancyLossViewModel
import app.graphql2.GetMyMiscarriageQuery

class ReadMiscarriageJob(private val viewModel: PregnancyLossViewModel) {

    suspend fun readMiscarriage() {
        try {
            val query = GetMyMiscarriageQuery()
            val coroutine = ApiCallCoroutine(query,FetchPolicy.NetworkOnly,null)
            val response = withContext(Dispatchers.IO,coroutine)

            if (response.hasErrors()) {
                val error = response.errors.orEmpty().first()
                throw ApolloException(error.message)
            } else {
                response.data?.let {
                    viewModel.result.value = it.myMiscarriage?.pregnancyLossGroup
                    viewModel.note.value = it.myMiscarriage?.image
                }
            }
        } catch (e: ApolloException) {
            viewModel.errorState.value = ErrorMessageMapper(0).apply { message = e.localizedMessage }
        } finally {
            // Runs in finally, so the submitted flag clears on success, error and cancellation
            // alike.
            viewModel.isSubmitted.value = false
        }
    }

}
