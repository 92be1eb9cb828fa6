/*
 * Builds FullMessage models from GraphQL message results, reusing the author and image mappers.
 * mapPosts skips null list entries and maps the rest in order. mapPost fills in the message, its
 * author, its images and an optional reply preview, and a deleted reply always gets empty content.
 */
package app.mapper

import app.chat.message.MessageFull
import app.graphql.operation.GetMessagesQuery
import app.message.model.Message.FullMessage
import app.message.model.Message.PartialMessage

fun mapPosts(
    currentUser: (String) -> Boolean,
    posts: List<GetMessagesQuery.ListMessage?>,
) = posts.mapNotNull { item ->
    (item ?: return@mapNotNull null).messageFull.mapPost(currentUser)
}

fun MessageFull.mapPost(
    currentUser: (String) -> Boolean,
): FullMessage {
    val full = this
    val messagePartial = full.messagePartial
    return FullMessage(
        id = messagePartial.id,
        insertedAt = messagePartial.insertedAt,
        user = full.user?.userFull?.mapAuthor(currentUser),
        replyTo = full.replyTo?.let { replyTo ->
            val replyMessage = replyTo.messagePartial
            // When the reply has a deleted form, its id and time win over the live message;
            // otherwise the live message must be present.
            val deletedMessage = replyTo.messagePartialDeleted
            PartialMessage(
                id = deletedMessage?.id ?: replyMessage!!.id,
                insertedAt = deletedMessage?.insertedAt ?: replyMessage!!.insertedAt,
                images = replyMessage?.images?.mapItems() ?: emptyList(),
                content = if (deletedMessage == null) replyMessage?.content ?: "" else "",
                isDeleted = deletedMessage != null,
                user = when {
                    // A deleted reply takes its author from the deleted record. Otherwise, or if
                    // that record has no user, the author comes from the onMessage branch.
                    deletedMessage != null && deletedMessage.user != null -> deletedMessage.user.userPartial.mapUserInfo(
                        currentUser
                    )
                    else -> replyTo.onMessage?.user?.userPartial?.mapUserInfo(currentUser)
                },
            )
        },
        images = messagePartial.images?.mapItems() ?: emptyList(),
        content = messagePartial.content,
        isLiked = full.like?.id != null,
        isMine = full.user?.onCurrentUser?.id != null,
        likeCount = full.likeCount,
    )
}
