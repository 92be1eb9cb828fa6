/*
 * Holds a topic fragment's fields as immutable values that implement Fragment.Data. Nested classes
 * cover the follower, the user, the group with its category tags, and the topic's own tag, and any
 * field declared nullable may come back as null.
 */
package app.graphql.adapter4

import app.model.input.TopicStatus
import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class My24BabyTopic(
    val id: String,
    val name: String,
    val follower: Follower?,
    val user: User?,
    val messageCount: Int,
    val updatedAt: ZonedDateTime,
    val lastMessageAt: ZonedDateTime,
    val group: Group,
    val tag: Tag1?,
    val isSticky: Boolean,
    val status: TopicStatus,
) : Fragment.Data {
    data class User(
        val id: String,
    )

    data class Follower(
        val lastSeenAt: ZonedDateTime,
    )

    data class Group(
        val __typename: String,
        val id: String,
        val name: String,
        val onCategory: OnCategory?,
    )

    /**
     * Both the list and each entry in it may be null.
     */
    data class OnCategory(
        val tags: List<Tag?>?,
    )

    data class Tag(
        val name: String,
    )

    data class Tag1(
        val name: String,
    )
}
