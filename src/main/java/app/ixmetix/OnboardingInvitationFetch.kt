package app.ixmetix

import app.partner.result.InvitationResult
import nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel

/**
 * Fetches an invitation link for the current onboarding user.
 */
internal class OnboardingInvitationFetch(
    private val viewModel: IxmeTixOnboardingViewModel,
) {
    /**
     * Calls the partnership repository to create an invitation link.
     */
    suspend operator fun invoke(): InvitationResult {
        // Runs on the caller's context; OnboardingPartnerInvitation moves it onto the background
        // dispatcher before calling.
        return viewModel.partnershipRepository.createPartnerInvitationLink()
    }
}
