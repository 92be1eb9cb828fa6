/*
 * Updates topic data outside its normal load. setLastSeenAt rewrites one topic inside a state
 * flow's list. updateTopic fetches a topic's counters from BraveVanService and replaces the entry
 * with the same id in a paging cache.
 */
package app.community.extensions

import app.graphql.adapter4.BabyTopic
import androidx.paging.cache.CachePagingSource
import diary.repository.BraveVanService
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.ZonedDateTime

object CommunityHelperFunctions {

    fun setLastSeenAt(
            inClausesProvider: MutableStateFlow<List<BabyTopic>>,
            topicId: String,
            messageZonedDateTime: ZonedDateTime,
    ) { with(inClausesProvider) {
        // A new list is built and assigned so the flow receives a different value. Only the first
        // topic with the id is changed, and an unknown id leaves the value untouched.
        val copy = value.toMutableList()
        copy.indexOfFirst { it.id == topicId }
            .takeIf { it >= 0 }
            ?.also {
                // The follower is replaced only when one exists, so a topic whose follower is null
                // keeps null.
                copy.set(
                        it,
                        copy[it].copy(
                                follower = copy[it]
                                    .follower?.let { BabyTopic.Follower(messageZonedDateTime) }
                        )
                )
                value = copy
            }
    } }

    suspend fun updateTopic(
            cache: CachePagingSource<*, BabyTopic>,
            braveVanService: BraveVanService,
            topic: BabyTopic,
    ) { with(cache) {
        // Need to fetch the updated topic from the server here
        val updateInfo = try {
            braveVanService.fetchTopicUpdateInfo(topic.id)
        } catch (e: Exception) {
            // A failed fetch returns early and leaves the cache unchanged.
            return
        }
        // Failures while applying the update are ignored
        try {
            // A null result is turned into an exception, so it lands in the catch below and the
            // cache stays as it was.
            val updatedTopic = (updateInfo
                    ?: throw NullPointerException()).let {
                topic.copy(
                        messageCount = it.messageCount,
                        updatedAt = it.updatedAt,
                        lastMessageAt = it.lastMessageAt,
                )
            }
            // Replace the cached entry that has the same id as the topic
            replaceEntry({ TopicPredicate(topic, 0)(it) as Boolean }, updatedTopic)
        } catch (e: Exception) {
        }
    } }

}
