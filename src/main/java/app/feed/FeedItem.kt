/*
 * Defines a closed set of feed notification variants as a sealed class whose subclasses are all
 * data classes with the same six shared properties. Code reads those shared fields through the
 * base type without casting, and branches on the concrete variant with `when`. An exhaustive
 * `when` expression stops compiling when a variant is added. Three variants carry one extra
 * identifier.
 */
package app.feed

import java.time.ZonedDateTime

/**
 * One in-app notification of the user, by kind. Every kind names the user it is about; some also
 * carry the target they open.
 */
sealed class FeedItem {
    /**
     * This is part of every variant's data-class equality, so two items with the same id but
     * different status compare unequal.
     */
    abstract val id: String
    /**
     * Data-class equality uses ZonedDateTime.equals, which also compares the zone, so the same
     * instant stored in two zones is unequal.
     */
    abstract val insertedAt: ZonedDateTime
    abstract val status: ItemStatus
    /**
     * This is the only nullable shared property, so readers must handle a missing avatar.
     */
    abstract val avatar: String?
    abstract val userId: String
    abstract val username: String

    /**
     * Data-class equals also checks the class, so this and FriendshipAccepted with identical
     * fields are never equal.
     */
    data class AcceptPartnerRequest(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
    ) : FeedItem()

    data class BabyNameMatch(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
    ) : FeedItem()

    data class BirthCardMatch(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
    ) : FeedItem()

    data class CreateChatMessage(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
        val conversationId: String,
    ) : FeedItem()

    /**
     * braveVanId is declared here and on BraveVanLike separately, not on the base, so reading it
     * needs a match on either type.
     */
    data class CreateBraveVan(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
        val braveVanId: String,
    ) : FeedItem()

    data class BraveVanLike(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
        val braveVanId: String,
    ) : FeedItem()

    data class FriendshipAccepted(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
    ) : FeedItem()

    data class FriendshipRequest(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
    ) : FeedItem()

    data class PartnerSwipingCards(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
    ) : FeedItem()

    data class PartnerSwipingNames(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
    ) : FeedItem()

    /**
     * Status is a val here as in every variant, so marking an item changes nothing in place;
     * copy(status = ...) yields a new item.
     */
    data class UnbornToChild(
        override val id: String, override val insertedAt: ZonedDateTime, override val status: ItemStatus,
        override val avatar: String?, override val userId: String, override val username: String,
    ) : FeedItem()
}
