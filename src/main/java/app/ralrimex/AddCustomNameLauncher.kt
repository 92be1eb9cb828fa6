/*
 * Launches the name submission on the background dispatcher in the view model's scope, returning
 * immediately.
 */
package app.ralrimex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

fun BabyNameAddCustomViewModel.addCustomName() {

    viewModelScope.launch(background) {
        BabyNameAddCustomViewModel_SubmitNameContinuation(this@addCustomName)
    }
}
