/*
 * Shows the options menu only while the view model's arePasswordsValid check passes; the emitted
 * value itself is never read.
 */
package account

import androidx.lifecycle.Observer
import nl24.baby.android.activity.main.fragment.settings.account.PasswordEditFragment

internal class PasswordMenuObserver(private val fragment: PasswordEditFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val isValid = fragment.viewModel.arePasswordsValid()
        fragment.setHasOptionsMenu(isValid)
    }
}
