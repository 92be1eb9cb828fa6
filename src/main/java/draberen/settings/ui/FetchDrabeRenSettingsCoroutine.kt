/*
 * Starts loading, fetches settings on the background context and hands the result to handleEvent.
 */
package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

/**
 * Коллективное управление детской картой
 */
suspend fun FetchDrabeRenSettingsCoroutine(viewModel: DrabeRenSettingsViewModel) {
    viewModel.startLoading()
    val partnerId = viewModel.me.partnerId
    if (partnerId != null) {
        // Launched without awaiting, so partner details load alongside the settings fetch; a null
        // partner id skips them entirely.
        viewModel.viewModelScope.launch {
            OptionalPartnerDetailsCoroutine(viewModel, partnerId)
        }
    }
    val result = withContext(viewModel.background) {
        SettingsFetchCoroutine(viewModel)
    }
    viewModel.handleEvent(result)
}
