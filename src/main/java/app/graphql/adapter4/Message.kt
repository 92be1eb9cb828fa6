package app.graphql.adapter4

import app.model.input.Badge
import app.model.input.ImageStatus
import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

/**
 * A message posted in a topic, optionally with images attached
 */
data class Message(
    /**
     * The unique id of this entity
     */
    val id: String,
    /**
     * The body of the message
     */
    val content: String,
    /**
     * Which topic does this message belong to?
     */
    val topic: Topic,
    /**
     * The like on this message, otherwise null
     */
    val like: Like?,
    /**
     * How many likes does this message have
     */
    val likeCount: Int,
    /**
     * When the message was inserted
     */
    val insertedAt: ZonedDateTime,
    /**
     * Who wrote the message
     */
    val user: User?,
    val images: List<Image>?,
    /**
     * The message which this message replies to
     */
    val replyTo: ReplyTo?,
) : Fragment.Data {
    /**
     * The message replied to, if any
     */
    data class ReplyTo(
        val __typename: String,
        val reply: Reply?,
        val deletedReply: DeletedReply?,
    )

    /**
     * The user who wrote the message, if any
     */
    data class User(
        val __typename: String,
        /**
         * The user's unique identifier
         */
        val id: String,
        /**
         * The user's avatar
         */
        val avatar: String?,
        /**
         * The user's username, if any
         */
        val username: String?,
        val badge: Badge?,
        val onCurrentUser: OnCurrentUser?,
    )

    /**
     * Topics group messages together
     */
    data class Topic(
        /**
         * The unique id of this entity
         */
        val id: String,
    )

    /**
     * Holds only an id. User.onCurrentUser is nullable, so a User can be built whether or not this
     * part was present in the response; code using it must handle null.
     */
    data class OnCurrentUser(
        /**
         * The user's unique identifier
         */
        val id: String,
    )

    /**
     * Message.like is either one of these or null, and likeCount is a separate field. Nothing in
     * these types ties the two together, so neither should be derived from the other.
     */
    data class Like(
        /**
         * The unique id of this entity
         */
        val id: String,
    )

    /**
     * The message images
     */
    data class Image(
        /**
         * The unique id of the image
         */
        val id: String,
        /**
         * The uploaded file
         */
        val file: String?,
        /**
         * The image status
         */
        val status: ImageStatus,
    )
}
