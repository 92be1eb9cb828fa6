/*
 * Turns the notifications query result into feed items. Each non-null node becomes one FeedItem
 * subtype, chosen by which fragment field of its user notification is set, and nodes without a
 * matching fragment are dropped. Every item carries the insertion time, the read state from
 * mapReadState, and the sender's avatar, id and username. A missing username becomes an empty
 * string. Friendship notifications also check the event type to tell an accepted friendship from a
 * request. A null notification list gives an empty list.
 */
package app.notification.mapping

import app.feed.FeedItem
import app.feed.ItemStatus
import app.graphql.notifications.ReadUserNotificationsQuery
import app.model.input.NotificationType

object NotificationMapper {

    /**
     * mapNotNull drops both null nodes and nodes that reach the else branch, so the result can be
     * shorter than the input. The remaining items keep the query's order.
     */
    fun mapNotifications(data: ReadUserNotificationsQuery.ReadUserNotificationsData): List<FeedItem> =
        data.notifications?.mapNotNull { node ->
            node?.let {
                val un = node.userNotification
                val user = un.user
                val insertedAt = un.insertedAt
                // The status is mapped once per node, before a branch is chosen. Because
                // mapReadState throws for an unknown ordinal, such a node fails the whole mapping
                // instead of being skipped.
                val status = mapReadState(un.status)

                // Branches are checked from top to bottom and the first set fragment wins. For
                // example, a node with both the baby name match and the chat message fragments set
                // becomes a BabyNameMatch.
                when {
                    un.onAcceptPartnerRequestNotification != null -> {
                        // The item's id is the fragment's id; the sender's id goes into userId
                        // separately.
                        val id = un.onAcceptPartnerRequestNotification.id
                        FeedItem.AcceptPartnerRequest(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: ""
                        )
                    }

                    un.onBabyNameMatchNotification != null -> {
                        val id = un.onBabyNameMatchNotification.id
                        FeedItem.BabyNameMatch(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: ""
                        )
                    }

                    un.onBirthCardMatchNotification != null -> {
                        val id = un.onBirthCardMatchNotification.id
                        FeedItem.BirthCardMatch(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: ""
                        )
                    }

                    un.onCreateChatMessageNotification != null -> {
                        val id = un.onCreateChatMessageNotification.id
                        // Besides the shared fields, this item also carries the id of the
                        // conversation nested in the fragment.
                        FeedItem.CreateChatMessage(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: "",
                            conversationId = un.onCreateChatMessageNotification.conversation.id
                        )
                    }

                    // The diary card's id is stored as braveVanId here and in the like branch below.
                    un.onCreateBraveVanNotification != null -> {
                        val id = un.onCreateBraveVanNotification.id
                        FeedItem.CreateBraveVan(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: "",
                            braveVanId = un.onCreateBraveVanNotification.braveVan.id
                        )
                    }

                    un.onBraveVanLikeNotification != null -> {
                        val id = un.onBraveVanLikeNotification.id
                        FeedItem.BraveVanLike(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: "",
                            braveVanId = un.onBraveVanLikeNotification.braveVan.id
                        )
                    }

                    // A friendship fragment is mapped only for the two event types tested here.
                    // With any other event type both friendship branches fail, and the node is
                    // dropped unless a later fragment is set.
                    un.onFriendshipNotification != null && un.eventType == NotificationType.FRIENDSHIP_ACCEPTED -> {
                        val id = un.onFriendshipNotification.id
                        FeedItem.FriendshipAccepted(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: ""
                        )
                    }

                    // This branch uses the same fragment as the one above; only eventType
                    // separates a request from an accepted friendship.
                    un.onFriendshipNotification != null && un.eventType == NotificationType.FRIENDSHIP_REQUEST -> {
                        val id = un.onFriendshipNotification.id
                        FeedItem.FriendshipRequest(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: ""
                        )
                    }

                    un.onPartnerSwipingCardsNotification != null -> {
                        val id = un.onPartnerSwipingCardsNotification.id
                        FeedItem.PartnerSwipingCards(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: ""
                        )
                    }

                    un.onPartnerSwipingNamesNotification != null -> {
                        val id = un.onPartnerSwipingNamesNotification.id
                        FeedItem.PartnerSwipingNames(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: ""
                        )
                    }

                    un.onUnbornToChildNotification != null -> {
                        val id = un.onUnbornToChildNotification.id
                        FeedItem.UnbornToChild(
                            id = id,
                            insertedAt = insertedAt,
                            status = status,
                            avatar = user.avatar,
                            userId = user.id,
                            username = user.username ?: ""
                        )
                    }

                    else -> {
                        // Returning null here makes mapNotNull leave this node out.
                        null
                    }
                }
            }
        } ?: emptyList()

    // Maps by declaration order: the first status is read, the other two count as unread.
    fun mapReadState(
        notificationStatus: app.model.input.NotificationStatus
    ): ItemStatus = when (notificationStatus.ordinal) {
        // For example, ordinal 0 gives READ and ordinal 2 gives UNREAD. An ordinal of 3 or more
        // reaches the else branch and throws NoWhenBranchMatchedException.
        0 -> ItemStatus.READ
        1 -> ItemStatus.UNREAD
        2 -> ItemStatus.UNREAD
        else -> throw NoWhenBranchMatchedException()
    }

}
