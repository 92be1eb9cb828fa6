/*
 * Loads the user's butterfly garden from the network and publishes its pregnancy loss group and
 * image to the view model's result and note. Response errors become an ApolloException that is
 * caught into the error state. isSubmitted is reset to false on every exit, including cancellation
 * or an uncaught exception, because it sits in finally.
 */
package app.viewmodel.coroutines

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import nl24.baby.android.viewmodels.PregnancyLossViewModel
import app.graphql2.ReadButterflyGardenQuery

class ReadButterflyGardenJob(private val viewModel: PregnancyLossViewModel) {

    suspend fun readButterflyGarden() {
        try {
            val query = ReadButterflyGardenQuery()
            val coroutine = ApiCallCoroutine(query,FetchPolicy.NetworkOnly,null)
            val response = withContext(Dispatchers.IO,coroutine)

            if (response.hasErrors()) {
                val error = response.errors.orEmpty().first()
                throw ApolloException(error.message)
            } else {
                response.data?.let {
                    // A missing garden sets both result and note to null rather than keeping the
                    // old values.
                    viewModel.result.value = it.myButterflyGarden?.pregnancyLossGroup
                    viewModel.note.value = it.myButterflyGarden?.image
                }
            }
        } catch (e: ApolloException) {
        viewModel.errorState.value = ErrorMessageMapper(0).apply { message = e.localizedMessage }
        } finally {
            viewModel.isSubmitted.value = false
        }

    }

}
