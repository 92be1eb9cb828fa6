/*
 * Runs a deferred screen action chosen by option, launched in the matching lifecycle or view-model
 * scope.
 */
package account

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

/**
 * option 0 logs out an AccountFragment. Any other option runs updateDrabeRenSettings on a
 * DrabeRenSettingsViewModel.
 */
class ScreenActionFunction(
    private val option: Int,
    private val fragment: Any
) : Function0<Unit> {
    override fun invoke() {
        when (option) {
            // Sign-out runs only while the fragment is attached, and is deferred until it is
            // resumed, as in ResultHandlerFunction.
            0 -> (fragment as AccountFragment).let { accountFragment ->
                if (accountFragment.context != null) {
                    accountFragment.lifecycleScope.launchWhenResumed {
                        logOutCoroutine(accountFragment)
                    }
                }
            }
            else -> (fragment as DrabeRenSettingsViewModel).viewModelScope.launch {
                (this@ScreenActionFunction.fragment as DrabeRenSettingsViewModel).updateDrabeRenSettings()
            }
        }
    }
}
