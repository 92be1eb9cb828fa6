/*
 * Recomputes options-menu visibility from arePasswordsValid whenever the observed string changes,
 * ignoring the emitted value.
 */
package account

import androidx.lifecycle.Observer
import nl24.baby.android.activity.main.fragment.settings.account.PasswordEditFragment

internal class PasswordMenuRefreshObserver(private val fragment: PasswordEditFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val isValid = fragment.viewModel.arePasswordsValid()
        fragment.setHasOptionsMenu(isValid)
    }
}
