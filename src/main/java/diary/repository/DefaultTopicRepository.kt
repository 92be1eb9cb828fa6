package diary.repository

import app.feed.query.RelevantTopicsQuery
import app.model.input.RelevantTopicsInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException

class DefaultTopicRepository : FeedEntryLoader {

    override suspend fun getAll(childId: String?): List<RelevantTopicsQuery.RelevantTopic> {
        // A null childId becomes Optional.Absent, which leaves the field out of the request
        // instead of sending null.
        val input = RelevantTopicsInput(
            childId = if (childId == null) Optional.Absent else Optional.Present(childId)
        )

        return fetch(query = RelevantTopicsQuery(input), fetchPolicy = FetchPolicy.CacheFirst)
            .also {
                // The first GraphQL error is thrown. A response without data yields an empty list.
                if (it.hasErrors()) {
                    throw ApolloException(
                        message = it.errors.orEmpty().first().message
                    )
                }
            }
            .let {
                it.data?.relevantTopics ?: emptyList()
            }
    }
}
