/*
 * Either selects privacy option 1 on an AccountPrivacyFragment, or opens a picture-action dialog
 * for a ChildFragment. The dialog rows depend on the child's current avatar state.
 */
package account

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.R
import app.injection.ChildDialogOptionsListener
import nl24.baby.android.ChildFragment
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyFragment

class ChildOptionsClickListener(private val fragment: Fragment, private val option: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> (fragment as AccountPrivacyFragment).onPrivacyOptionSelected(1)
            else -> {
                // These two rows are always present and come first, so their row indexes are fixed
                // at 0 and 1.
                var options = listOf(
                    fragment.getString(R.string.take_picture),
                    fragment.getString(R.string.choose_picture)
                )

                (fragment as ChildFragment).let { childFragment ->
                    val list: MutableList<CharSequence> = options.toMutableList<CharSequence>()
                    // A null avatarUi value leaves the list at two rows.
                    val pictureInfo = childFragment.childViewModel.avatarUi.value
                    pictureInfo?.let {
                        // The remove row is added as index 2 only when the avatar has an image or
                        // a url. If both are null, the dialog offers just take and choose.
                        if (it.image != null || it.url != null) {
                            list.add(childFragment.getString(R.string.remove_picture))
                        }
                    }

                    // ChildDialogOptionsListener receives the tapped row index, so the list order
                    // built above is what the index refers to.
                    MaterialAlertDialogBuilder(childFragment.requireContext())
                        .setTitle(childFragment.getString(R.string.set_picture))
                        .setItems(
                            list.toTypedArray(),
                            ChildDialogOptionsListener(childFragment)
                        )
                        .setNegativeButton(R.string.general_cancel, null)
                        .create()
                        .show()
                }
            }
        }

    }
}
