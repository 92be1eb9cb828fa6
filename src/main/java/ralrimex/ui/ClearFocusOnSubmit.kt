/*
 * Keyboard action callback that clears focus through the held FocusManager, ignoring the action
 * scope it receives.
 */
package ralrimex.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnSubmit(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
