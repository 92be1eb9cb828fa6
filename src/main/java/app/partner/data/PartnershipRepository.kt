package app.partner.data

import app.partner.result.InvitationResult
import app.partner.result.PartnerDetailsResult
import app.partner.result.PartnerRemoveResult

/**
 * Every call suspends, so it must run from a coroutine. Outcomes come back as result types.
 */
interface PartnershipRepository {

    // Obtains a new invitation code by creating a new invitation.

    suspend fun createPartnerInvitationLink(): InvitationResult

    // Loads partner info from server.

    suspend fun loadPartnerDetails(userId: String): PartnerDetailsResult

    // Calls server to remove partnership.

    suspend fun removePartner(): PartnerRemoveResult
}
