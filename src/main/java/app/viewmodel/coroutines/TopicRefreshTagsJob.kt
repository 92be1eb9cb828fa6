/*
 * Reloads the category groups for topic creation. It raises isLoading, queries the first page of
 * 20 category groups ordered by position descending, and publishes the groups to the view model's
 * categories. GraphQL errors are rethrown as an ApolloException so they share the catch path with
 * network failures and end in errorState. isLoading drops back to false in every case.
 */
package app.viewmodel.coroutines

import app.graphql2.ReadCategoriesWithTagsQuery
import app.model.input.ChatStateEnum
import app.model.input.GroupOrder
import app.model.input.ListGroupsInput
import app.model.input.PageItemsMode
import app.model.input.PaginationInput
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.TopicCreateViewModel

/**
 * Coroutine for fetching categories and tags.
 */
suspend fun TopicRefreshTagsJob(model: TopicCreateViewModel): Unit {
    model.isLoading.value = true
    val listGroupsInput: ListGroupsInput =
        ListGroupsInput(
            groupTypes = Optional.Present(listOf(ChatStateEnum.CATEGORY)),
            orderBy = GroupOrder.POSITION_DESC
        )
    val pagination = PaginationInput(
        page = Optional.Present(1),
        pageSize = Optional.Present(20),
        variant = Optional.Present(PageItemsMode.ENTRIES_ONLY)
    )

    val query = ReadCategoriesWithTagsQuery(listGroupsInput, pagination)

    try {
        val apolloResponse = withContext(
            context = Dispatchers.IO,
            block = ApiCallCoroutine(query, FetchPolicy.NetworkOnly)
        )

        if (apolloResponse.hasErrors()) {
            // Only the first error's message survives into the exception and so into errorState.
            throw ApolloException(apolloResponse.errors.orEmpty().first().message)
        }

        val items = apolloResponse.data
        // A response without data sets categories to null rather than keeping the previous value.
        model.categories.value = items?.groups

    } catch (e: ApolloException) {
        val errorMessage = ErrorMessageMapper()
        errorMessage.errorText = e.localizedMessage
        model.errorState.value = errorMessage
    } finally {
        model.isLoading.value = false
    }
}
