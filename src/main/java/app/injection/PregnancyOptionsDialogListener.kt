/*
 * Acts on the item picked in the photo menu by position: camera, gallery, or deleting the pictures
 * in the view model's scope.
 */
package app.injection

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.deletePictures
import kotlinx.coroutines.launch
import nl24.baby.android.PregnancyFragment

class PregnancyOptionsDialogListener(val fragment: PregnancyFragment): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Positions follow the list built in PregnancyOptionsClickListener; any other value is
        // ignored.
        when (which) {
            0 -> fragment.picturePickViewModel.launchCamera(fragment)
            1 -> fragment.picturePickViewModel.pickFromGallery(fragment)
            // Position 2 exists only when a photo was present; deletion runs asynchronously in the
            // view model's scope.
            2 -> fragment.viewModel.viewModelScope.launch { deletePictures(fragment.viewModel) }
        }
    }
}
