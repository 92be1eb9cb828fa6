/*
 * Maps a full topic record to MessageDetails, turning its group, tag, follower, like and user
 * fields into display values and its images into attachments.
 */
package app.mapper

import app.chat.message.TopicFull
import app.message.model.MessageModels.FollowStatus
import app.message.model.MessageModels.MessageDetails
import app.model.input.TopicStatus

internal fun mapThread(
    item: TopicFull,
    currentUser: (String) -> Boolean,
): MessageDetails {
    // The group name always comes first and the tag name is appended only when present, so the
    // list holds one or two entries.
    val tags = listOf(item.group.name) + listOfNotNull(item.tag?.name)
    return MessageDetails(
        topicId = item.id,
        name = item.name,
        category = tags,
        user = item.user?.userFull?.mapAuthor(currentUser),
        insertedAt = item.insertedAt,
        attachments = item.images?.map { mapItem(it?.imageFull ?: return@map null) }?.filterNotNull()
            ?: emptyList(),
        description = item.content ?: "",
        isClosed = item.status == TopicStatus.CLOSED,
        isMine = item.user?.onCurrentUser?.id != null,
        followStatus = when (item.follower?.pushEnabled) {
            // A follower with push on is followed with push, and one with push off is plainly
            // followed. A missing follower or flag counts as unfollowed.
            true -> FollowStatus.FOLLOWED_WITH_PUSH
            false -> FollowStatus.FOLLOWED
            null -> FollowStatus.UNFOLLOWED
        },
        isLiked = item.like?.id != null,
        isPinned = item.isSticky,
        shareUrl = "${item.group.slug}/${item.slug}",
        likeCount = item.likeCount,
        messageCount = item.messageCount,
    )
}
