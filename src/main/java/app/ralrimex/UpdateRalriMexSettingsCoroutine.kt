/*
 * Shows loading, sends the current settings on the background dispatcher, then hands the returned
 * state to handleEvent on the launching context.
 */
package app.ralrimex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

fun RalriMexSettingsViewModel.updateRalriMexSettings() {
    viewModelScope.launch {
        showLoading()
        val result = withContext(background) {
            updateRalriMexSettingsResult()
        }
        handleEvent(result)
    }
}
