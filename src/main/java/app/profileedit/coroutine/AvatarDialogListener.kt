package app.profileedit.coroutine

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.R
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment

/**
 * The add button under the family list of the profile edit screen: asks whether to add a child (row 0) or a star
 * child (row 1) and opens the child form for it.
 */
class AvatarDialogListener(private val fragment: ProfileEditFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val options = arrayOf<CharSequence>(
            fragment.getString(R.string.your_family_new_child), fragment.getString(R.string.starchild_name_default)
        )
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.your_family_new)
            .setItems(options) { _, which -> fragment.navigateToChildEdit(null, which == 1) }
            .setNegativeButton(R.string.general_cancel, null)
            .show()
    }
}
