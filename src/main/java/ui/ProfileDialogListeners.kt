package ui

import android.content.DialogInterface
import app.ads2.ConfirmDialog

/** A confirm dialog's positive button: runs the callback (UserProfileFragment's block/withdraw/delete dialogs). */
class FriendCardCallback(private val callback: ConfirmDialog.ConfirmCallback) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = callback.onConfirm()
}

/** A dialog's cancel button: just closes the dialog. */
class DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
