/*
 * Holds one campaign card of the feed as a FeedItem: text fields, policy and privacy texts, an
 * image reference and optional sponsor and author data. Equality, hashing and the string form are
 * written out by hand over all fifteen properties. Two instances built from the same values
 * therefore compare equal and hash alike, so a rebuilt card is seen as unchanged by collections
 * and by Compose.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * The Compose stability annotations declare that nothing changes after construction, and every
 * property here is a read-only val, so Compose may skip recomposing a card whose new instance
 * equals the old one.
 */
@Immutable @Stable
class CampaignData(override val cardId: String, override val day: Int, val id: String, val trackingKey: String, val title: String, val body: String, val bodyFull: String, val campaignName: String, val policy: String, val privacyPolicyLink: String, val privacyPolicyText: String, val disclaimer: String, val image: String, val sponsorData: SponsorData?, val authorData: AuthorData?) : FeedItem {

    /**
     * Compares property by property in declaration order and returns false at the first
     * difference; sponsorData and authorData use their own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CampaignData) {
            return false
        }
        if (this.cardId != other.cardId) {
            return false
        }
        if (this.day != other.day) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.trackingKey != other.trackingKey) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.body != other.body) {
            return false
        }
        if (this.bodyFull != other.bodyFull) {
            return false
        }
        if (this.campaignName != other.campaignName) {
            return false
        }
        if (this.policy != other.policy) {
            return false
        }
        if (this.privacyPolicyLink != other.privacyPolicyLink) {
            return false
        }
        if (this.privacyPolicyText != other.privacyPolicyText) {
            return false
        }
        if (this.disclaimer != other.disclaimer) {
            return false
        }
        if (this.image != other.image) {
            return false
        }
        if (this.sponsorData != other.sponsorData) {
            return false
        }
        return this.authorData == other.authorData
    }

    /**
     * Folds each property into a 31-based polynomial, matching the properties equals checks. day
     * is added as its raw Int value, and a null sponsorData or authorData adds 0. For example, a
     * cardId of "a" (hash 97) and day 2 give 31 * 97 + 2 = 3009 before id is folded in. Int
     * overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result: Int = this.cardId.hashCode()
        result = 31 * result + this.day
        result = 31 * result + this.id.hashCode()
        result = 31 * result + this.trackingKey.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.body.hashCode()
        result = 31 * result + this.bodyFull.hashCode()
        result = 31 * result + this.campaignName.hashCode()
        result = 31 * result + this.policy.hashCode()
        result = 31 * result + this.privacyPolicyLink.hashCode()
        result = 31 * result + this.privacyPolicyText.hashCode()
        result = 31 * result + this.disclaimer.hashCode()
        result = 31 * result + this.image.hashCode()
        result = 31 * result + (this.sponsorData?.hashCode() ?: 0)
        return 31 * result + (this.authorData?.hashCode() ?: 0)
    }

    /**
     * Prints every property in declaration order; string concatenation renders a null sponsorData
     * or authorData as "null".
     */
    override fun toString(): String {
        return "CampaignData(cardId=" + this.cardId + ", day=" + this.day + ", id=" + this.id + ", trackingKey=" + this.trackingKey + ", title=" + this.title + ", body=" + this.body + ", bodyFull=" + this.bodyFull + ", campaignName=" + this.campaignName + ", policy=" + this.policy + ", privacyPolicyLink=" + this.privacyPolicyLink + ", privacyPolicyText=" + this.privacyPolicyText + ", disclaimer=" + this.disclaimer + ", image=" + this.image + ", sponsorData=" + this.sponsorData + ", authorData=" + this.authorData + ")"
    }
}
