/*
 * Fetches partner details for the given id from partnershipRepository and returns the result as
 * is.
 */
package app.ralrimex

import app.partner.result.PartnerDetailsResult
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

suspend fun RalriMexSettingsViewModel.partnerDetailsResult(pid: String): PartnerDetailsResult =
    partnershipRepository.loadPartnerDetails(pid)
