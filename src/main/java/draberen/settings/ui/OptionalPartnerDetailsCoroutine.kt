/*
 * Loads the partner's details on the background context and stores partnerInfo in state only on
 * PartnerInfoSuccess. Other results leave partnersDetail and the loading flag unchanged.
 */
package draberen.settings.ui

import app.partner.result.PartnerDetailsResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

suspend fun OptionalPartnerDetailsCoroutine(viewModel: DrabeRenSettingsViewModel, partnerId: String) {
    val result = withContext(viewModel.background) {
        PartnerDetailsFetchCoroutine(viewModel, partnerId)
    }
    if (result is PartnerDetailsResult.PartnerInfoSuccess) {
        viewModel.mutableState.update {
            it.copy(partnersDetail = result.partnerInfo)
        }
    }
}
