package app.main.observers

import android.content.DialogInterface
import nl24.baby.android.activity.main.MainActivity

/** The region-switch alert's dismiss button: keeps the current locale and drops the pending suggestion. */
class DismissDialogClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.localeManager.clearConflictingLocale()
        dialog.dismiss()
    }
}
