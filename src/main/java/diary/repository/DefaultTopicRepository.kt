/*
 * Loads the active topics for a child with a cache-first query, or with no child filter when
 * childId is null. GraphQL errors are thrown as ApolloException with the first error's message,
 * and a response without data yields an empty list.
 */
package diary.repository

import app.feed.query.FeedGetPopularTopicsQuery
import app.model.input.ActiveTopicsByChildInput
import app.network.executeOperation as fetch
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException

class DefaultTopicRepository : FeedEntryLoader {

    override suspend fun getAll(childId: String?): List<FeedGetPopularTopicsQuery.ActiveTopicsByChild> {
        // Optional.Absent leaves the field out of the input rather than sending an explicit null.
        val input = ActiveTopicsByChildInput(
            childId = if (childId == null) Optional.Absent else Optional.Present(childId)
        )

        return fetch(query = FeedGetPopularTopicsQuery(input), fetchPolicy = FetchPolicy.CacheFirst)
            .also {
                if (it.hasErrors()) {
                    throw ApolloException(
                        message = it.errors.orEmpty().first().message
                    )
                }
            }
            .let {
                it.data?.activeTopicsByChild ?: emptyList()
            }
    }
}
