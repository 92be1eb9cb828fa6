/*
 * Returns the partnership repository's removePartner result unchanged;
 * ConfirmPartnerRemoveCoroutine runs it on the background context.
 */
package draberen.settings.ui

import app.partner.result.PartnerRemoveResult
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

suspend fun PartnerRemoveFetchCoroutine(viewModel: DrabeRenSettingsViewModel): PartnerRemoveResult {
    return viewModel.partnershipRepository.removePartner()
}
