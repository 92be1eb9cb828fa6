/*
 * Only acts when the settings state reports changed fields. It then relaunches the RalriMex view
 * model's sync job on its background dispatcher and navigates up. With no changes it neither
 * restarts the job nor navigates.
 */
package app.ralrimex

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.ralrimex.state.RalriMexSettingsState
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexTopBar
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

class SettingsLoadCoroutine(
    private val ralriMexModel: RalriMexViewModel,
    private val navigateUp: NavigateUpFromRalriMexTopBar,
    private val state: State<RalriMexSettingsState>
) {

    fun invokeSuspend() {

        val isGameLoaded = state.value.fieldsChanged
        if (isGameLoaded) {
            // Restart the model's loading job before leaving the settings
            ralriMexModel.syncJob?.cancel(null)
            ralriMexModel.syncJob = null
            ralriMexModel.syncJob = ralriMexModel.viewModelScope.launch(ralriMexModel.backgroundDispatcher) {
                nl24.baby.android.ui.view.ralrimex.startSubscription(ralriMexModel)
            }
            navigateUp()
        }
    }

}
