/*
 * Fetches one page of the current user's topics from the network for MyTopicsViewModel. It returns
 * the cursor for the next page, or null when no page follows, paired with the topics found.
 */
package app.mytopics

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.graphql.adapter4.BabyTopic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel
import app.topics.TopicsQuery

/**
 * A null searchTerm or myTopicsOffset leaves that variable absent from the query, rather than
 * sending it as null.
 */
suspend fun MyTopicsViewModel.fetchTopics(searchTerm: String?, myTopicsOffset: String?): Pair<String?, List<BabyTopic>> {

    val query = TopicsQuery(query = Optional.presentIfNotNull(searchTerm), cursor = Optional.presentIfNotNull(myTopicsOffset))
    // The request runs on the IO dispatcher. NetworkOnly skips the normalized cache and always
    // asks the server.
    val response = withContext(Dispatchers.IO) {
        client.execute(query, FetchPolicy.NetworkOnly)
    }
    // When the response has several errors, only the message of the first one is thrown.
    if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)

    val data = response.data
    // Entries that are null or have a null forumTopic are dropped before the count is taken. So a
    // page of 30 entries with one empty topic yields 29 topics and no next cursor.
    val topics = data?.myTopics?.entries?.mapNotNull { topic ->
        topic?.forumTopic
    }
    // Only a full page of 30 topics can be followed by another page.
    val nextOffset = if ((topics?.size ?: 0) >= 30) data?.myTopics?.pagination?.cursor else null
    // Throws a NullPointerException when data, myTopics or entries is null.
    return nextOffset to (topics ?: throw NullPointerException())
}
