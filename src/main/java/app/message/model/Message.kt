package app.message.model

import app.message.model.TopicRef.ReplyAuthor
import app.message.model.TopicRef.User
import java.time.ZonedDateTime

sealed class Message {
    abstract val id: String
    abstract val insertedAt: ZonedDateTime

    /**
     * New is not a Message: it has no id or insertedAt. All fields default, giving an empty draft.
     */
    data class New(
        val content: String = "",
        val replyTo: Full? = null,
        val image: Attachment.Local? = null,
    )

    data class Full(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        val images: List<Attachment.RemoteAttachment>,
        val content: String,
        val user: User?,
        val replyTo: Partial?,
        val isMine: Boolean,
        val isLiked: Boolean,
        val likeCount: Int,
    ) : Message()

    /**
     * Partial holds no replyTo, so a reply shows one quoted level.
     */
    data class Partial(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        val images: List<Attachment.RemoteAttachment>,
        val content: String,
        val isDeleted: Boolean,
        val user: ReplyAuthor?,
    ) : Message()
}
