/*
 * Dialog button listener that runs its action and then dismisses the dialog, whichever button
 * fired.
 */
package app.ads2

import android.content.DialogInterface

class DismissingClickListener(
    val onClick: () -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onClick.invoke()
        dialog.dismiss()
    }
}
