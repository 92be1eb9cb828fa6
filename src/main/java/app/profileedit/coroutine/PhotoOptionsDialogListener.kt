package app.profileedit.coroutine

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.R
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment

/**
 * The avatar of the profile edit screen: asks whether to take a picture (row 0) or choose one (row 1); the picture
 * comes back in ProfileEditFragment.onActivityResult, which crops and uploads it.
 */
class PhotoOptionsDialogListener(private val fragment: ProfileEditFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val options = arrayOf<CharSequence>(fragment.getString(R.string.take_picture), fragment.getString(R.string.choose_picture))
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.set_picture)
            .setItems(options) { _, which ->
                if (which == 0) fragment.picturePickViewModel.launchCamera(fragment)
                else fragment.picturePickViewModel.pickFromGallery(fragment)
            }
            .setNegativeButton(R.string.general_cancel, null)
            .show()
    }
}
