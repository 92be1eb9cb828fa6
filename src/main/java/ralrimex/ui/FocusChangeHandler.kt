/*
 * Focus-change callback that sends each FocusState to exactly one of two held references: the
 * enable reference when the state reports focus, and the disable reference in every other case.
 */
package ralrimex.ui

import androidx.compose.ui.focus.FocusState
import app.ralrimex.BabyNameAddCustomDisableReference
import app.ralrimex.BabyNameAddCustomEnableReference

class FocusChangeHandler(
    private val onFocused: BabyNameAddCustomEnableReference,
    private val onUnfocused: BabyNameAddCustomDisableReference
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            onFocused()
        } else {
            onUnfocused()
        }
    }
}
