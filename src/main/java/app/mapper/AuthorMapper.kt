/*
 * Converts chat user records into the topic model's author types. A full user becomes a User with
 * an avatar and a role, and a partial user becomes a lighter ReplyAuthor. Both ask the caller's
 * currentUser predicate, keyed by user id, whether the author is the viewer.
 */
package app.mapper

import app.chat.message.UserFull
import app.chat.message.UserPartial
import app.message.model.TopicRef.ReplyAuthor
import app.message.model.TopicRef.User
import app.message.model.TopicRef.UserRole
import app.model.input.Badge

internal fun UserFull.mapAuthor(
    currentUser: (String) -> Boolean,
): User {
    val full = this
    val userPartial = full.userPartial
    return User(
        id = userPartial.id,
        username = userPartial.username ?: "",
        isMine = currentUser(userPartial.id),
        avatar = full.avatar ?: "https://images.community.example/user-default-avatars/9.png",
        role = when (full.badge) {
            // Only these three badges map to a role; any other badge, or none, leaves role null.
            Badge.ADMIN -> UserRole.ADMIN
            Badge.MODERATOR -> UserRole.MODERATOR
            Badge.DONOR -> UserRole.DONOR
            else -> null
        },
    )
}

internal fun UserPartial.mapUserInfo(
    currentUser: (String) -> Boolean,
): ReplyAuthor = ReplyAuthor(
    id = id,
    username = username ?: "",
    isMine = currentUser(id),
)
