/*
 * Sends an UpdateStarChildMutation built from the first pregnancy item's id, name and mapped
 * gender over the network only. On success it clears the Apollo normalized cache, sets the view
 * model's saving flag and sends a PregnancyToStarchild event.
 */
package app.viewmodel.coroutines

import app.analytics2.ActionEvent
import app.graphql2.UpdateStarChildMutation
import app.model.input.UpdateStarchildInput
import app.network.ApiCallCoroutine
import app.network.ApolloHolder
import app.util.format.GenderMapper
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.PregnancyViewModel

suspend fun convertPregnancyToStarChild(viewModel: PregnancyViewModel) {
    // Only the first item is converted. An empty or null list, or a null id, returns before any
    // network call.
    val item = viewModel.items.value?.firstOrNull() ?: return
    val childId = item.id ?: return
    val mutation = UpdateStarChildMutation(
        UpdateStarchildInput(
            id = childId,
            name = item.name?.let { Optional.Present(it) } ?: Optional.Absent,
            gender = Optional.Present(GenderMapper.labelResToGender(item.genderId))
        )
    )
    val result = withContext(Dispatchers.IO, ApiCallCoroutine(mutation, FetchPolicy.NetworkOnly))
    // Only the first error's message is thrown, so the cache clear, flag and event below run only
    // when the response has no errors.
    if (result.hasErrors()) throw ApolloException(result.errors.orEmpty().first().message)
    result.data
    // Clearing the whole store means later queries must refetch from the network.
    ApolloHolder.getApolloClient().apolloStore.clearAll()
    viewModel.isSaving.value = true
    viewModel.eventSender.send(ActionEvent.PregnancyToStarchild)
}
