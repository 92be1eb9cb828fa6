package app.graphql.adapter4

import app.model.input.TopicStatus
import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

/**
 * The My24BabyTopic fragment (id, name, follower, user, counts, times, group, tag, sticky, status) as its
 * adapters (ThreadAdapter, CategoryAdapter, TagsAdapter, NameAdapter, LastSeenAtAdapter) and the forum lists read it.
 */
data class BabyTopic(
    val id: String,
    val name: String,
    val follower: Follower?,
    val user: User?,
    val messageCount: Int,
    val updatedAt: ZonedDateTime,
    val lastMessageAt: ZonedDateTime,
    val group: Group,
    val tag: TagDetail?,
    val isSticky: Boolean,
    val status: TopicStatus,
) : Fragment.Data {
    data class User(val id: String)

    data class Follower(val lastSeenAt: ZonedDateTime)

    data class Group(val typename: String, val id: String, val name: String, val onCategory: OnCategory?)

    data class OnCategory(val tags: List<TagDetail?>?)

    data class TagDetail(val name: String)
}
