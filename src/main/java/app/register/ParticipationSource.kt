package app.register

/**
 * Both members suspend and report their outcome as a Boolean.
 */
internal interface ParticipationSource {
    suspend fun joinCampaign(campaignId: String): Boolean
    suspend fun checkParticipation(): Boolean
}
