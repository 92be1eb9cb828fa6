package app.register

/**
 * Each call reports its outcome as a Boolean.
 */
interface GroupRepository {
    suspend fun isParticipating(campaignName: String): Boolean

    suspend fun joinCampaign(campaignName: String): Boolean
}
