package app.ralrimex

import androidx.lifecycle.viewModelScope
import app.partner.result.PartnerRemoveResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

/**
 * Removes the partner. On success the partner is cleared, the settings are fetched again and
 * an event is emitted.
 */
suspend fun ConfirmPartnerRemoveEffect(model: RalriMexSettingsViewModel) {
    model.showLoading()

    // The repository call runs on model.background.
    val result = withContext(model.background) {
        model.partnershipRepository.removePartner()
    }

    // Busy flags are cleared before the result is checked, so both outcomes end the busy state.
    model.state.update { it.copy(isLoading = false) }

    if (result == PartnerRemoveResult.Success) {
        model.me.partnerId = null

        model.state.update {
            it.copy(
                partnerId = null,
                partnerName = null
            )
        }

        // The fetch is launched in viewModelScope and not awaited, so the event below fires before
        // it finishes.
        model.viewModelScope.launch {
            model.fetchDrabeRenSettings()
        }

        model.events.emit(app.result.SettingsState.Updated)
    } else if (result == PartnerRemoveResult.Failure) {
        // no implementation for this case
    }
}
