/*
 * Requests the next page of up to 20 groups of five types that the user belongs to, ordered by
 * descending position and fetched network-only. It then updates the view model's page counter,
 * hasMore and groups, and reports failures through errorState.
 */
package app.viewmodel.coroutines

import app.graphql2.ReadMyGroupsTopicCreateQuery
import app.model.input.ChatStateEnum
import app.model.input.GroupOrder
import app.model.input.ListGroupsInput
import app.model.input.MembershipFilter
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
 * Загрузка следующей страницы групп
 */
suspend fun TopicCreateViewModel.fetchNewPageCoroutine() {
  // isLoading is set before the request and cleared in finally, so it resets after success, a
  // GraphQL error or any other exception.
  isLoading.value = true
  try {
    withContext(Dispatchers.IO, ApiCallCoroutine(
        ReadMyGroupsTopicCreateQuery(
            listGroups = ListGroupsInput(
                groupTypes = Optional.Present(
                    listOf(
                        ChatStateEnum.BIRTH_CLUB,
                        ChatStateEnum.BUTTERFLY_GARDEN,
                        ChatStateEnum.SIMPLE_GROUP,
                        ChatStateEnum.WISH_TO_CONCEIVE_CLUB,
                        ChatStateEnum.MISCARRIAGE
                    )
                ),
                isMember = Optional.Present(MembershipFilter.YES),
                orderBy = GroupOrder.POSITION_DESC,
            ),
            pagination = PaginationInput(
                page = Optional.Present(page),
                pageSize = Optional.Present(20),
                variant = Optional.Present(PageItemsMode.ENTRIES_ONLY)
            )
        ),
        fetchPolicy = FetchPolicy.NetworkOnly
    )).also { r ->
      if(r.hasErrors()) {
        throw ApolloException(
            (r.errors ?: emptyList()).first().message
        )
      }
      // Missing data or entries yield an empty page, and null entries are dropped before counting.
      val newGroups = (r.data?.let { g ->
        g.groups?.entries
      } ?: emptyList()).filterNotNull()
      // The counter advances only after the error check passes, so a failed request is retried
      // with the same page number.
      page = page + 1
      hasMore = (newGroups.size < 20)
      // The new page goes before earlier groups: with [A, B] loaded, fetching [C] gives [C, A, B].
      groups.value = (newGroups + (groups.value ?: emptyList()))
    }
  } catch (he: ApolloException) {
    errorState.value = ErrorMessageMapper().also {
      it.errorText = he.localizedMessage
    }
  } finally {
    isLoading.value = false
  }
}
