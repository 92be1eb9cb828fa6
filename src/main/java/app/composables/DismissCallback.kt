/*
 * Works as a plain no-argument callback that resets the theme choice to the light default and then
 * hides the dialog tied to the given visibility state.
 */
package app.composables

import androidx.compose.runtime.MutableState
import app.model2.ThemeOption

class DismissCallback(
    val onAction: (ThemeOption) -> Unit,
    val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onAction(ThemeOption.LightOption.DEFAULT)
        visibleState.value = false
    }
}
