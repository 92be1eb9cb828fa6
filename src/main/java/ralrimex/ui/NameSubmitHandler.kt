/*
 * Text callback that first forwards the text to the held name reference and then clears focus, so
 * the forward always happens before focus is dropped.
 */
package ralrimex.ui

import androidx.compose.ui.focus.FocusManager
import app.ralrimex.BabyNameAddCustomNameReference

class NameSubmitHandler(
    private val onTextChanged: BabyNameAddCustomNameReference,
    private val focusManager: FocusManager
) : (String) -> Unit {
    override fun invoke(text: String) {
        onTextChanged(text)
        focusManager.clearFocus()
    }
}
