package app.ixmetix

import app.partner.result.PartnerDetailsResult
import nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel

/**
 * Loads partner details for the onboarding flow.
 */
internal class OnboardingPartnerFetch(
    private val viewModel: IxmeTixOnboardingViewModel,
    private val partnerId: String,
) {
    /**
     * Requests partner details from the repository.
     */
    suspend operator fun invoke(): PartnerDetailsResult {
        // partnerId is passed through unchanged. OnboardingPartnerLoad runs this call on the
        // background dispatcher.
        return viewModel.partnershipRepository.loadPartnerDetails(partnerId)
    }
}
