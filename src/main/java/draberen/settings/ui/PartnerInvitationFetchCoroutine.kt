/*
 * Returns the partnership repository's createPartnerInvitationLink result unchanged;
 * CreatePartnerInvitationCoroutine runs it on the background context.
 */
package draberen.settings.ui

import app.partner.result.InvitationResult
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

suspend fun PartnerInvitationFetchCoroutine(viewModel: DrabeRenSettingsViewModel): InvitationResult {
    return viewModel.partnershipRepository.createPartnerInvitationLink()
}
