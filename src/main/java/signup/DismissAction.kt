/*
 * Resets the shared Boolean flag to false each time it is invoked.
 */
package signup

import androidx.compose.runtime.MutableState

internal class DismissAction(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = false
    }
}
