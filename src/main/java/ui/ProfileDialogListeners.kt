package ui

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.ads2.ConfirmDialog
import app.ads2.navigateIfAtDestination as navigateFrom

/** A confirm dialog's positive button: runs the callback (UserProfileFragment's block/withdraw/delete dialogs). */
class FriendCardCallback(private val callback: ConfirmDialog.ConfirmCallback) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = callback.onConfirm()
}

/** A dialog's cancel button: just closes the dialog. */
class DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** app.ads2.navigateIfAtDestination under the name UserProfileFragment imports. */
fun NavController.navigateIfAtDestination(@IdRes destinationId: Int, @IdRes currentDestinationId: Int, args: Bundle? = null) =
    navigateFrom(destinationId, currentDestinationId, args)
