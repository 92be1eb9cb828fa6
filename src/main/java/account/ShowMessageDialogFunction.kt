/*
 * Shows an alert when the received flag is true, telling the user the repeated password did not
 * match.
 */
package account

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

class ShowMessageDialogFunction(private val fragment: AccountFragment) : Function1<Boolean, Unit> {
    override fun invoke(isOpen: Boolean) {
        // False is ignored, so the callback can be fed every state change and shows a dialog only
        // on true.
        if (isOpen) {
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.popup_title))
                .setMessage(fragment.getString(R.string.password_repeat_failure))
                .setNegativeButton(android.R.string.ok, null)
                .create()
                .show()
        }
    }
}
