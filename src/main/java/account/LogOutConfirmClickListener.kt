/*
 * Handles the confirm button of a dialog by starting account deletion and sending an analytics
 * event.
 */
package account

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.analytics2.ActionEvent
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

class LogOutConfirmClickListener(private val fragment: AccountFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        var vm = fragment.accountViewModel
        // Deletion runs in the view model's scope, so it is not tied to the dialog. The event on
        // the next line is tracked at once, without waiting for deletion to finish.
        vm.viewModelScope.launch { vm.deleteAccountCoroutine() }
        fragment.eventSender.track(ActionEvent.UserDeletedAccount)
    }
}
