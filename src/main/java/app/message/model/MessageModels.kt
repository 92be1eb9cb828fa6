package app.message.model

import java.time.ZonedDateTime

/** The topic as the topic-details screen shows it, and how I follow it. */
object MessageModels {
    data class MessageDetails(
        val topicId: String,
        val name: String,
        val category: List<String>,
        val user: TopicRef.User?,
        val insertedAt: ZonedDateTime,
        val attachments: List<Attachment.RemoteAttachment>,
        val description: String,
        val isClosed: Boolean,
        val isMine: Boolean,
        val isLiked: Boolean,
        val followStatus: FollowStatus,
        val isPinned: Boolean,
        val likeCount: Int,
        val messageCount: Int,
        val shareUrl: String,
    )

    /** Following with push notifications, following without them, or not following. */
    enum class FollowStatus { FOLLOWED_WITH_PUSH, FOLLOWED, UNFOLLOWED }
}

/** The files that import the topic model from the package name it so. */
typealias MessageDetails = MessageModels.MessageDetails
