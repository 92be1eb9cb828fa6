/*
 * Asks the user to confirm logging out in a Material alert dialog before anything else happens.
 */
package account

import android.view.View
import app.ads2.DismissingClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

class LogOutClickListener(private val instance: AccountFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the positive button acts, through ScreenActionFunction with argument 0; the
        // negative button has no listener, so it only closes the dialog.
        val alert = MaterialAlertDialogBuilder(instance.requireContext())
            .setTitle(R.string.alert_logout_title)
            .setMessage(R.string.alert_logout_body)
            .setPositiveButton(R.string.alert_logout_confirm, DismissingClickListener(ScreenActionFunction(0, instance)))
            .setNegativeButton(R.string.alert_logout_cancel, null)

        alert.create().show()
    }
}
