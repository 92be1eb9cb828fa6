/*
 * Holds a carousel card for the feed: a FeedItem with optional header text, sponsor and author
 * data, plus an ordered list of CarouselSubCardData entries. Equality and hashing cover every
 * property, including the list, so two cards match only when their sub-cards match one by one in
 * the same order.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * The Compose stability annotations rely on cardList not being changed after construction; since
 * it is an ArrayList, callers must leave it as built or equality and hashing would shift.
 */
@Immutable @Stable
class CarouselCardData(override val cardId: String, val trackingKey: String, override val day: Int, val authorData: AuthorData?, val body: String?, val sponsorData: SponsorData?, val title: String?, val label: String?, val cardList: ArrayList<CarouselSubCardData>) : FeedItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarouselCardData) {
            return false
        }
        if (this.cardId != other.cardId) {
            return false
        }
        if (this.trackingKey != other.trackingKey) {
            return false
        }
        if (this.day != other.day) {
            return false
        }
        if (this.authorData != other.authorData) {
            return false
        }
        if (this.body != other.body) {
            return false
        }
        if (this.sponsorData != other.sponsorData) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        // ArrayList equality checks the sizes, then each pair of elements in order with
        // CarouselSubCardData.equals; an empty list equals only another empty list.
        return this.cardList == other.cardList
    }

    override fun hashCode(): Int {
        var result: Int = this.cardId.hashCode()
        result = 31 * result + this.trackingKey.hashCode()
        // day is added as its raw value, and each nullable field contributes 0 when null.
        result = 31 * result + this.day
        result = 31 * result + (this.authorData?.hashCode() ?: 0)
        result = 31 * result + (this.body?.hashCode() ?: 0)
        result = 31 * result + (this.sponsorData?.hashCode() ?: 0)
        result = 31 * result + (this.title?.hashCode() ?: 0)
        result = 31 * result + (this.label?.hashCode() ?: 0)
        return 31 * result + this.cardList.hashCode()
    }

    override fun toString(): String {
        return "CarouselCardData(cardId=" + this.cardId + ", trackingKey=" + this.trackingKey + ", day=" + this.day + ", authorData=" + this.authorData + ", body=" + this.body + ", sponsorData=" + this.sponsorData + ", title=" + this.title + ", label=" + this.label + ", cardList=" + this.cardList + ")"
    }
}
