/*
 * Wraps a click action so that the shared flag is set to true before the action runs; nothing here
 * sets it back to false.
 */
package ralrimex.ui

import androidx.compose.runtime.MutableState

class SetFlagThenRunAction(
    private val onClicked: () -> Unit,
    private val isFabClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isFabClicked.value = true
        onClicked()
    }
}
