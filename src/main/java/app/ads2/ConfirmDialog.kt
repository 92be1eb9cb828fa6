/*
 * Shows the sign-out confirmation dialog. The positive button runs the callback and then dismisses
 * the dialog, and the negative button gets an ItemSelectorKt built with null.
 */
package app.ads2

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialog {
    interface ConfirmCallback {
        fun onConfirm()
    }

    companion object {
        fun showConfirmDialog(context: Context?, callback: () -> Unit) {
            // Without a context no dialog is built, and the callback never runs.
            if (context == null) {
                return
            }

            MaterialAlertDialogBuilder(context)
                .setMessage(R.string.sign_out_title)
                .setTitle(R.string.sign_out_dialog_title)
                .setPositiveButton(R.string.proceed_sign_out, DismissingClickListener(callback))
                .setNegativeButton(R.string.no_thanks, ItemSelectorKt(null))
                .show()
        }
    }
}
