/*
 * Sends poll answers and reads back a child's stored answer through the Apollo client, and keeps
 * an in-memory map of card titles. givePollAnswer sends the answer network-only and then reloads
 * the card cache-first. getGivenPollAnswer reads cache-first and returns null on any
 * ApolloException instead of throwing.
 */
package diary.repository

import app.feed.query.AnswerPollQuestionMutation
import app.feed.query.FeedGetCardQuery
import app.feed.query.FeedGetPollAnswerQuery
import app.network.ApolloHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException

class DefaultQuestionAnswerRepository(private val apiClient: ApolloHolder) : PreferenceStore {
    /**
     * Lives only as long as this instance, and a later setValue for the same cardId replaces the
     * earlier title.
     */
    private val titles = mutableMapOf<String, String>()
    override fun setValue(cardId: String, title: String) {
        titles[cardId] = title
    }

    override fun getValue(key: String?): String? {
        // A null key, or a key that was never set, yields null.
        return titles[key]
    }

    override suspend fun givePollAnswer(cardId: String, questionId: String, childId: String) {
        apiClient.execute(
            query = AnswerPollQuestionMutation(cardId = cardId, questionId = questionId, childId = childId),
            fetchPolicy = FetchPolicy.NetworkOnly
        ).also { response ->
            if (response.hasErrors()) {
                // Only the first error's message is kept; the list is non-empty here because
                // hasErrors returned true.
                throw ApolloException(response.errors.orEmpty().first().message)
            }
            // The card is fetched only after the answer succeeds. Errors from either step are
            // thrown to the caller.
            apiClient.execute(
                query = FeedGetCardQuery(id = cardId),
                fetchPolicy = FetchPolicy.CacheFirst
            ).also { cached ->
                if (cached.hasErrors()) {
                    throw ApolloException(cached.errors.orEmpty().first().message)
                }
            }
        }
    }

    override suspend fun getGivenPollAnswer(cardId: String, childId: String): FeedGetPollAnswerQuery.PollAnswer? {
        return try {
            apiClient.execute(
                query = FeedGetPollAnswerQuery(cardId = cardId, childId = childId),
                fetchPolicy = FetchPolicy.CacheFirst
            )
                .also { response ->
                    if (response.hasErrors()) {
                        // This throw is caught just below, so a GraphQL error and a transport
                        // failure both end in null.
                        throw ApolloException(response.errors.orEmpty().first().message)
                    }
                }.data?.pollAnswer
        } catch (e: ApolloException) {
            null
        }
    }


}
