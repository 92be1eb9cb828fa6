/*
 * Holds a conversation as plain data: id, status, participant list, optional last-seen time and
 * optional last message. The last message carries __typename and holds text in onChatMessage only
 * when that part is present.
 */
package app.graphql.adapter4

import app.graphql.runtime.CompositeType
import app.model.input.ConversationStatus
import java.time.ZonedDateTime

data class Conversation (
    val id: String,
    val lastMessage: LastMessage?,
    val users: ArrayList<User>,
    val lastSeenAt: ZonedDateTime?,
    val status: ConversationStatus
):CompositeType{
    data class User(
        val id:String,
        val username: String?,
        val avatar: String?
    )
    data class LastMessage(
        val __typename: String,
        val id: String?,
        val insertedAt: ZonedDateTime?,
        val userId: String?,
        val onChatMessage: OnChatMessage?
    )
    data class OnChatMessage(
        val content: String
    )

}
