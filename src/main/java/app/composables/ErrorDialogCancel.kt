/*
 * Callback that selects the default system theme option and then hides the dialog by clearing its
 * visibility state.
 */
package app.composables

import androidx.compose.runtime.MutableState
import app.model2.ThemeOption

private class ErrorDialogCancel(
    private val onSelect: (ThemeOption) -> Unit,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onSelect(ThemeOption.SystemOption.DEFAULT); visible.value = false
    }
}
