/*
 * Submit handler for a child dialog that picks which delete coroutine to launch, based on the view
 * model's avatar path and busy flag.
 */
package app.injection

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.deleteChildCoroutine
import app.viewmodel.coroutines.deleteStarChildCoroutine
import kotlinx.coroutines.launch
import nl24.baby.android.ChildFragment

class ChildDialogSubmitListener constructor(private val fragment : ChildFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(di : DialogInterface, i : Int) {
        val model = fragment.childViewModel
        // With no avatar path, neither branch runs; a null busy value counts as not busy, so it
        // takes the first branch.
        if (model.avatarPath != null && model.busy.value != true) {
            model.viewModelScope.launch { model.deleteChildCoroutine() }
        } else if (model.avatarPath != null && model.busy.value == true) {
            model.viewModelScope.launch { model.deleteStarChildCoroutine() }
        }
    }
}
