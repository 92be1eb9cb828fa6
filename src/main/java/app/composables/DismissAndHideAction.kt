/*
 * Runs the dismiss callback, then hides the content by setting the shared visibility state to
 * false.
 */
package app.composables

import androidx.compose.runtime.MutableState

class DismissAndHideAction(
    private val onDismiss: () -> Unit,
    private val visible: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
        visible.value = false
    }
}
