package app.ixmetix

import app.partner.result.PartnerDetailsResult.PartnerInfoFailure
import app.partner.result.PartnerDetailsResult.PartnerInfoSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel

/**
 * Loads partner information for the onboarding flow.
 */
internal class OnboardingPartnerLoad(
    private val viewModel: IxmeTixOnboardingViewModel,
    private val partnerId: String,
) {
    /**
     * Fetches partner details and stores the partner name in UI state.
     */
    suspend operator fun invoke() {
        // Unlike the invitation flow, no loading flag is set around this fetch.
        val details = withContext(viewModel.backgroundDispatcher) {
            OnboardingPartnerFetch(viewModel, partnerId)()
        }
        // A failure keeps the previous partnerName; only a successful fetch replaces it with the
        // loaded name.
        when (details) {
            is PartnerInfoFailure -> Unit
            is PartnerInfoSuccess -> viewModel.uiState.update { it.copy(partnerName = details.partnerInfo.partnerName) }
        }
    }
}
