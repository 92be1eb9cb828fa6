/*
 * Callable that launches ConfirmPartnerRemoveEffect in the settings view model's viewModelScope
 * and returns Unit without waiting for the effect.
 */
package app.ralrimex

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.p_2
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

class SettingsLaunchFunction(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int
) : p_2(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    private fun invoke0(): Any {
        var vm = receiver as RalriMexSettingsViewModel
        // The coroutine belongs to the view model, so it ends when the view model is cleared, not
        // when the caller goes away.
        vm.viewModelScope.launch() {
            ConfirmPartnerRemoveEffect(vm)
        }
        return kotlin.Unit
    }

    override operator fun invoke(): Any? {
        return invoke0()
    }

}
