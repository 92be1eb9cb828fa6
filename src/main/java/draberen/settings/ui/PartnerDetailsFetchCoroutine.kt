/*
 * Delegates to the partnership repository's loadPartnerDetails for the given partner id and
 * returns its result unchanged.
 */
package draberen.settings.ui

import app.partner.result.PartnerDetailsResult
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

suspend fun PartnerDetailsFetchCoroutine(viewModel: DrabeRenSettingsViewModel, partnerId: String): PartnerDetailsResult {
    return viewModel.partnershipRepository.loadPartnerDetails(partnerId)
}
