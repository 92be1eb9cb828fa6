/*
 * Holds one entry of a carousel card's cardList: an id plus optional author, sponsor, body, button
 * label and URL, image URL and title. It is not a FeedItem itself, so it reaches the feed only
 * through the enclosing CarouselCardData. Its value-based equals and hashCode let the parent's
 * list comparison work element by element.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable @Stable
class CarouselSubCardData(val id: String, val authorData: AuthorData?, val body: String?, val buttonLabel: String?, val buttonUrl: String?, val sponsorData: SponsorData?, val imageUrl: String?, val title: String?) {

    /**
     * Only id is non-null; every other property uses null-aware comparison, so null equals null
     * but never any value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarouselSubCardData) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.authorData != other.authorData) {
            return false
        }
        if (this.body != other.body) {
            return false
        }
        if (this.buttonLabel != other.buttonLabel) {
            return false
        }
        if (this.buttonUrl != other.buttonUrl) {
            return false
        }
        if (this.sponsorData != other.sponsorData) {
            return false
        }
        if (this.imageUrl != other.imageUrl) {
            return false
        }
        return this.title == other.title
    }

    /**
     * Each null property adds 0, so a sub-card holding only an id hashes to id.hashCode() times 31
     * to the seventh power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result: Int = this.id.hashCode()
        result = 31 * result + (this.authorData?.hashCode() ?: 0)
        result = 31 * result + (this.body?.hashCode() ?: 0)
        result = 31 * result + (this.buttonLabel?.hashCode() ?: 0)
        result = 31 * result + (this.buttonUrl?.hashCode() ?: 0)
        result = 31 * result + (this.sponsorData?.hashCode() ?: 0)
        result = 31 * result + (this.imageUrl?.hashCode() ?: 0)
        return 31 * result + (this.title?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CarouselSubCardData(id=" + this.id + ", authorData=" + this.authorData + ", body=" + this.body + ", buttonLabel=" + this.buttonLabel + ", buttonUrl=" + this.buttonUrl + ", sponsorData=" + this.sponsorData + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ")"
    }
}
