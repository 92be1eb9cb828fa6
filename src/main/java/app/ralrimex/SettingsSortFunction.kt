/*
 * Callable that turns a sort option index into a SettingsSortOption and writes it into the
 * settings state.
 */
package app.ralrimex

import app.ralrimex.state.RalriMexSettingsState
import kotlin.jvm.internal.p_2
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

class SettingsSortFunction(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int
) : p_2(arity, receiver, owner, name, signature, flags), Function1<Int, Any?> {
    private fun invoke0(index: Int) {
        val vm = receiver as RalriMexSettingsViewModel
        // The index is an ordinal into values(), so 0 picks the first declared option. An index
        // outside the option count throws before the state is touched.
        val option = RalriMexSettingsState.SettingsSortOption.values()[index]
        val stateFlow = vm.state

        // Retries with a fresh copy until compareAndSet succeeds, so a concurrent update is not
        // overwritten.
        while (true) {
            val value: RalriMexSettingsState = stateFlow.value
            val updated: RalriMexSettingsState = value.copy(sortOption = option)
            if (stateFlow.compareAndSet(value, updated)) {
                return
            }
        }
    }

    override operator fun invoke(index: Int): Any? {
        invoke0(index)
        return Unit
    }
}
