/*
 * Runs one of three click actions, chosen by the option number given at construction, on a target
 * whose type depends on that number.
 */
package account

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.search.SearchView
import nl24.baby.android.R
import app.injection.ChildDialogSubmitListener
import nl24.baby.android.ChildFragment
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyFragment

/**
 * The target is typed Any because each option casts it differently: option 0 needs an
 * AccountPrivacyFragment, option 1 a SearchView, and any other value a ChildFragment. A mismatched
 * pair throws ClassCastException on click.
 */
class ChildDeleteClickListener(private val fragment: Any, private val option: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> (fragment as AccountPrivacyFragment).onPrivacyOptionSelected(1)
            1 -> (fragment as SearchView).clearText()
            else -> (fragment as ChildFragment).let {
                // Any option other than 0 or 1 asks for confirmation first, and only the positive
                // button, handled by ChildDialogSubmitListener, acts on the ChildFragment.
                MaterialAlertDialogBuilder(it.requireContext())
                    .setTitle(R.string.baby_delete_title)
                    .setMessage(R.string.baby_delete_message)
                    .setPositiveButton(
                        R.string.general_delete,
                        ChildDialogSubmitListener(it)
                    )
                    .setNegativeButton(R.string.general_cancel, null)
                    .create()
                    .show()
            }
        }
    }
}
