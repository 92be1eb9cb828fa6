/*
 * Input carrying the campaign name used to create a campaign participant.
 */
package app.model.input

data class CreateCampaignParticipantInput(
        val campaignName: CampaignName
)
