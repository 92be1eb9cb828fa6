/*
 * Sets the shared Boolean flag to true each time it is invoked, the opposite of DismissAction.
 */
package signup

import androidx.compose.runtime.MutableState

internal class SetTrueAction(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = true
    }
}
