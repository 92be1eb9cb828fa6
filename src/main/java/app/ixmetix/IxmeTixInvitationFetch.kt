package app.ixmetix

import app.partner.result.InvitationResult
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/**
 * Fetches an invitation link for the current birth cards user.
 */
internal class IxmeTixInvitationFetch(
    private val viewModel: IxmeTixViewModel,
) {
    /**
     * Calls the partnership repository to create an invitation link.
     */
    suspend operator fun invoke(): InvitationResult {
        // Runs on the caller's context. IxmeTixPartnerInvitation runs it on the background
        // dispatcher.
        return viewModel.partnershipRepository.createPartnerInvitationLink()
    }
}
