/*
 * Fetches categories with their tags from the network on the IO dispatcher and passes the non-null
 * group entries to the view model's appendTags. Failures land in uiState as an ErrorMessageMapper
 * holding the localized message. isLoading is reset to false in every outcome, though this
 * function never sets it to true.
 */
package app.viewmodel.coroutines

import app.graphql2.ReadCategoriesWithTagsQuery
import app.model.input.ListGroupsInput
import app.model.input.PaginationInput
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel

/**
 * Coroutine for reading category tags.
 */
suspend fun CategoryTagsReadJob(
    listGroupsInput: ListGroupsInput,
    pagination: PaginationInput,
    model: CategoryTagsSelectViewModel
) {
    try {

        val query: ReadCategoriesWithTagsQuery = ReadCategoriesWithTagsQuery(listGroupsInput, pagination)
        val apolloClient = model.client
        val apolloResponse = withContext(
            context = Dispatchers.IO,
            block = ApiCallCoroutine(query, FetchPolicy.NetworkOnly)
        )
        if (apolloResponse.hasErrors()) {
            throw ApolloException(apolloResponse.errors.orEmpty().first().message)
        }

        // Missing data, groups or entries passes null to appendTags, and null elements inside the
        // list are dropped.
        val tagsEntriesResult = apolloResponse.data?.groups?.entries
            ?.filterNotNull()
        model.appendTags(tagsEntriesResult)

    } catch (e: ApolloException) {
        val errorMessage = ErrorMessageMapper()
        errorMessage.errorText = e.localizedMessage
        model.uiState.value = errorMessage
    } finally {
        model.isLoading.value = false
    }
}
