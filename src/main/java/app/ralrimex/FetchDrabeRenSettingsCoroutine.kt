/*
 * Shows loading, fetches the settings on the background dispatcher and hands the result to
 * handleEvent. Any partner lookup runs in its own coroutine, so the settings fetch does not wait
 * for it.
 */
package app.ralrimex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

fun RalriMexSettingsViewModel.fetchDrabeRenSettings() {
    viewModelScope.launch {
        showLoading()
        me.partnerId?.let { pid ->
            viewModelScope.launch { optionallyLoadPartnerDetails(pid) }
        }
        val result = withContext(background) {
            fetchDrabeRenSettingsResult()
        }

        handleEvent(result)
    }
}
