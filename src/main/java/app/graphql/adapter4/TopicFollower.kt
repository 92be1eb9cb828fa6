/*
 * Holds a topic-follower fragment result: id, push setting, an optional last-read message, and a
 * user notification flag. LastReadMessageAdapter sets OnMessage only for Message-typed messages.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class TopicFollower(
        val id: String, val pushEnabled: Boolean, val lastReadMessage: LastReadMessage?,
        val user: User,
) : Fragment.Data {

    data class LastReadMessage(
            val __typename: String, val id: String,
            val onMessage: OnMessage?
    )

    data class OnMessage(
            val insertedAt: ZonedDateTime,
    )

    data class User(
            val notifyNewMessage: Boolean,
    )
}
