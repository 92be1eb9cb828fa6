/*
 * Launches fetchDrabeRenSettings in the settings view model's scope, so the fetch is tied to that
 * view model and the caller does not wait.
 */
package app.ralrimex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

class SettingsScreenInitCoroutine(
    private val settingsModel: RalriMexSettingsViewModel
) {

    fun invokeSuspend() {
        settingsModel.viewModelScope.launch {
            settingsModel.fetchDrabeRenSettings()
        }

    }

}
