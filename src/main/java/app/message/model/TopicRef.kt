package app.message.model

/**
 * The author of a topic or message as the topic screens show it. A tap on an author hands the
 * TopicRef on (see the (TopicRef) -> Unit callbacks). Full authors carry an avatar and a role;
 * the author of a quoted reply only its name.
 */
sealed interface TopicRef {
    val id: String
    val username: String
    val isMine: Boolean

    data class User(
        override val id: String,
        override val username: String,
        override val isMine: Boolean,
        val avatar: String,
        val role: UserRole?,
    ) : TopicRef

    data class ReplyAuthor(
        override val id: String,
        override val username: String,
        override val isMine: Boolean,
    ) : TopicRef

    enum class UserRole { ADMIN, MODERATOR, DONOR }
}
