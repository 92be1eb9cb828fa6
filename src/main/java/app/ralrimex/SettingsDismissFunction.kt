/*
 * Callable that clears the isOpen flag in the settings view model's state.
 */
package app.ralrimex

import kotlin.jvm.internal.p_2
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

class SettingsDismissFunction(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int
) : p_2(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    private fun invoke0() {
        val vm = receiver as RalriMexSettingsViewModel
        val stateFlow = vm.state
        // If another writer changes the state between the read and the write, compareAndSet fails
        // and the copy is rebuilt from the newer value, so that update is not lost.
        while (true) {
            val value = stateFlow.value
            val updated = value.copy(isOpen = false)
            if (stateFlow.compareAndSet(value, updated)) {
                return
            }
        }
    }

    override operator fun invoke(): Any? {
        invoke0()
        return Unit
    }
}
