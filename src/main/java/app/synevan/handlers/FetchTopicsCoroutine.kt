/*
 * Loads one page of a group's topics from the network, bypassing the cache, and pairs them with
 * the cursor for the next page. A null cursor means there is nothing more to load.
 */
package app.synevan.handlers

import app.graphql.adapter4.BabyTopic
import app.groups.topics.MySyneVanQuery
import app.network.ApiCallCoroutine
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel

internal suspend fun FetchTopicsCoroutine(
    key: String?,
    selectedGroupId: String?,
    page: String?,
    viewModel: MySyneVanViewModel
): Pair<String?, List<BabyTopic>> {
    // With no group selected, no query runs and the result is an empty list with no cursor.
    if (selectedGroupId == null)
        return null to listOf()

    val query = MySyneVanQuery(
        Optional.presentIfNotNull(key), selectedGroupId, Optional.presentIfNotNull(page)
    )
    val fetchedResponse = withContext(Dispatchers.IO){
        ApiCallCoroutine(query, FetchPolicy.NetworkOnly)()
    }

    if (fetchedResponse.hasErrors())
        // Only the first error's message is carried into the thrown exception.
        throw ApolloException(fetchedResponse.errors.orEmpty().first().message)

    val data: MySyneVanQuery.Data = fetchedResponse.data!!
    val topicsByGroup = data.topicsByGroup!!
    val baseItems = topicsByGroup.entries!!
    // Null entries and entries without a topic are dropped before the size check below, so 30
    // entries with one missing topic give 29 topics and no cursor.
    val newTopics: List<BabyTopic> =
        baseItems.mapNotNull { it?.topic }
    // a full page means there may be more topics after this cursor
    val nextPage: String? =
        if (newTopics.size >= 30)
            topicsByGroup.pagination.cursor
        else
            null
    return nextPage to newTopics
}
