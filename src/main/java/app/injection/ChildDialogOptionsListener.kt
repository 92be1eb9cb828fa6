/*
 * Handles a choice from the child picture options dialog by its list position, routing it to the
 * picture-pick view model or the child view model.
 */
package app.injection

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.deletePictureCoroutine
import kotlinx.coroutines.launch
import nl24.baby.android.ChildFragment

class ChildDialogOptionsListener constructor(private val fragment : ChildFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(di : DialogInterface, i : Int) {
        // Positions 0, 1 and 2 mean gallery, camera and picture deletion; any other index does
        // nothing.
        when (i) {
            0 -> fragment.picturePickViewModel.pickFromGallery(fragment)
            1 -> fragment.picturePickViewModel.launchCamera(fragment)
            2 -> {
                val model = fragment.childViewModel
                model.viewModelScope.launch { model.deletePictureCoroutine() }
            }
        }
    }
}
