/*
 * Loads the named partner's details on the view model's background context and, on success, copies
 * the partner name into the view model's state; a failure result leaves the state unchanged.
 */
package app.ralrimex

import app.partner.result.PartnerDetailsResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexOnboardingViewModel

class PartnerInformationCoroutine(val viewModel: RalriMexOnboardingViewModel, val partnerName: String) {

    suspend operator fun invoke() {
        val partnerData =
            withContext(viewModel.background) {
                viewModel.partnershipRepository.loadPartnerDetails(partnerName)
            }

        when (partnerData) {
            is PartnerDetailsResult.PartnerInfoFailure -> {
                // do nothing
            }
            is PartnerDetailsResult.PartnerInfoSuccess -> {
                // copy keeps every other state field as it is.
                viewModel.state.update { it.copy(partnerName = partnerData.partnerInfo.partnerName) }
            }
        }
    }
}
