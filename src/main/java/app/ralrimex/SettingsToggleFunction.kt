/*
 * Callable that stores the given Boolean as the settings state's enabled flag and keeps every
 * other field.
 */
package app.ralrimex

import app.ralrimex.state.RalriMexSettingsState
import kotlin.jvm.internal.p_2
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

class SettingsToggleFunction(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int
) : p_2(arity, receiver, owner, name, signature, flags), Function1<Boolean, Any?> {
    private fun invoke0(enabled: Boolean) {
        val vm = receiver as RalriMexSettingsViewModel
        val stateFlow = vm.state

        // A write that races with another update is rebuilt on the newer state instead of
        // replacing it.
        while (true) {
            val value: RalriMexSettingsState = stateFlow.value
            val updated = value.copy(enabled = enabled)
            if (stateFlow.compareAndSet(value, updated)) {
                return
            }
        }
    }

    override operator fun invoke(enabled: Boolean): Any? {
        invoke0(enabled)
        return Unit
    }
}
