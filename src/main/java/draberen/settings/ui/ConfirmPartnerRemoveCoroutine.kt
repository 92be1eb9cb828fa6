/*
 * Confirms partner removal: runs it on the background context, clears the loading and
 * partnerRemove flags on any result, and only on Success resets partner data and refetches
 * settings.
 */
package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import app.partner.result.PartnerRemoveResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

/**
 * Коллективное управление детской картой
 */
suspend fun ConfirmPartnerRemoveCoroutine(viewModel: DrabeRenSettingsViewModel) {
    viewModel.startLoading()
    val result = withContext(viewModel.background) {
        PartnerRemoveFetchCoroutine(viewModel)
    }
    viewModel.mutableState.update { it.copy(isLoading = false, partnerRemove = false) }
    if (result == PartnerRemoveResult.Success) {
        // Cleared before the refetch is launched, so FetchDrabeRenSettingsCoroutine sees a null
        // partner id and skips the partner details load.
        viewModel.me.partnerId = null
        viewModel.mutableState.update {
            it.copy(
                hasPartner = false,
                partnersDetail = null
            )
        }
        viewModel.viewModelScope.launch {
            FetchDrabeRenSettingsCoroutine(viewModel)
        }
        viewModel.events.emit(Unit)
    }
}
