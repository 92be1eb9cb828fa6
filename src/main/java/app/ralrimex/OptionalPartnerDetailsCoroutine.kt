/*
 * Loads partner details on the background dispatcher. On success it stores the id and partner name
 * in state; a failure leaves state untouched.
 */
package app.ralrimex

import app.partner.result.PartnerDetailsResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

suspend fun RalriMexSettingsViewModel.optionallyLoadPartnerDetails(pid: String) {
    val partnerResult = withContext(background) {
        partnerDetailsResult(pid)
    }

    when (partnerResult) {
        is PartnerDetailsResult.PartnerInfoFailure -> Unit
        is PartnerDetailsResult.PartnerInfoSuccess -> {
            // Writes the id and name in one update so they stay paired.
            state.update {
                it.copy(partnerId = pid, partnerName = partnerResult.partnerInfo.partnerName)
            }
        }
    }
}
