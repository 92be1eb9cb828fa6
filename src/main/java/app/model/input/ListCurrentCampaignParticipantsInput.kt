/*
 * Selects current campaign participants by a single CampaignName. equals, hashCode and toString
 * rest only on that value, so two inputs for the same campaign are equal and hash alike.
 */
package app.model.input

@Suppress("unused")
class ListCurrentCampaignParticipantsInput(
    val campaignName: CampaignName
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListCurrentCampaignParticipantsInput) return false
        if (campaignName != other.campaignName) return false
        return true
    }

    override fun hashCode(): Int {
        return campaignName.hashCode()
    }

    override fun toString(): String =
        "ListCurrentCampaignParticipantsInput(campaignName=${campaignName})"
}
