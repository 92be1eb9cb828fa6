/*
 * Confirm-button handler for a child dialog that starts the view model's star-child update
 * coroutine and records an analytics action event.
 */
package app.injection

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.analytics2.ActionEvent
import app.viewmodel.coroutines.updateStarChildJob
import kotlinx.coroutines.launch
import nl24.baby.android.ChildFragment

class ChildDeleteConfirmListener constructor(private val fragment : ChildFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(di : DialogInterface, i : Int) {
        val model = fragment.childViewModel
        model.viewModelScope.launch { model.updateStarChildJob() }
        // Tracking happens right after the launch, without waiting for the update to finish or
        // succeed.
        model.eventSender.track(ActionEvent.ChildToStarchild.instance)
    }
}
