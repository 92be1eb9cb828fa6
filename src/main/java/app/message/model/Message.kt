package app.message.model

import app.message.model.TopicRef.ReplyAuthor
import app.message.model.TopicRef.User
import java.time.ZonedDateTime

sealed class Message {
    abstract val id: String
    abstract val insertedAt: ZonedDateTime

    /**
     * NewMessage is not a Message: it has no id or insertedAt. All fields default, giving an empty draft.
     */
    data class NewMessage(
        val content: String = "",
        val replyTo: FullMessage? = null,
        val image: Attachment.Local? = null,
    )

    data class FullMessage(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        val images: List<Attachment.RemoteAttachment>,
        val content: String,
        val user: User?,
        val replyTo: PartialMessage?,
        val isMine: Boolean,
        val isLiked: Boolean,
        val likeCount: Int,
    ) : Message()

    /**
     * PartialMessage holds no replyTo, so a reply shows one quoted level.
     */
    data class PartialMessage(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        val images: List<Attachment.RemoteAttachment>,
        val content: String,
        val isDeleted: Boolean,
        val user: ReplyAuthor?,
    ) : Message()
}
