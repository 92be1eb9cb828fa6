/*
 * Fetches the partner's details on the view model's background dispatcher. On success, it copies
 * the partner name into the UI state, and a failure leaves the state untouched.
 */
package app.ralrimex

import app.partner.result.PartnerDetailsResult.PartnerInfoFailure
import app.partner.result.PartnerDetailsResult.PartnerInfoSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

internal class PartnerInfoCoroutine(
    private val viewModel: RalriMexViewModel,
    private val partnerId: String,
) {
    internal suspend fun load() {
        when (val result = withContext(
            viewModel.backgroundDispatcher
        ) { PartnerResultCoroutine(viewModel, partnerId).run() }) {
            is PartnerInfoFailure -> Unit

            is PartnerInfoSuccess -> viewModel.uiState.update { it.copy(partnerName = result.partnerInfo.partnerName) }
        }
    }

    private class PartnerResultCoroutine(
        private val viewModel: RalriMexViewModel,
        private val partnerId: String,
    ) {
        suspend fun run() = viewModel.partnershipRepository.loadPartnerDetails(partnerId)
    }
}
