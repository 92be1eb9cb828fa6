package app.feed

import java.time.ZonedDateTime

/**
 * Sealed, so every subtype is declared here and a `when` over FeedItem without `else` fails to
 * compile until a new subtype is handled. Equality comes from the data classes: it compares the
 * class and every field, so two items with the same id but a different status are not equal.
 */
sealed class FeedItem {
    abstract val id: String
    /**
     * ZonedDateTime equality also compares the zone, so the same instant in two zones makes
     * otherwise identical items unequal. Use isEqual or toInstant to compare moments.
     */
    abstract val insertedAt: ZonedDateTime
    abstract val status: ItemStatus
    /**
     * May be null, and every consumer has to handle that.
     */
    abstract val avatar: String?
    abstract val userId: String
    abstract val username: String

    data class FriendshipRequest(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String
    ) : FeedItem()

    data class FriendshipAccepted(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String
    ) : FeedItem()

    data class UnbornToChild(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String
    ) : FeedItem()

    data class PartnerSwipingCards(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String
    ) : FeedItem()

    data class PartnerSwipingNames(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String
    ) : FeedItem()

    data class BirthCardMatch(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String
    ) : FeedItem()

    data class BabyNameMatch(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String
    ) : FeedItem()

    /**
     * Only this type, BraveVanLike and CreateChatMessage carry a reference id beyond the shared
     * fields.
     */
    data class CreateBraveVan(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String,
        val braveVanId: String
    ) : FeedItem()

    data class CreateChatMessage(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String,
        val conversationId: String
    ) : FeedItem()

    data class BraveVanLike(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String,
        val braveVanId: String
    ) : FeedItem()

    data class AcceptPartnerRequest(
        override val id: String,
        override val insertedAt: ZonedDateTime,
        override val status: ItemStatus,
        override val avatar: String?,
        override val userId: String,
        override val username: String
    ) : FeedItem()
}
