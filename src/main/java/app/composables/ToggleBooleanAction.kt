/*
 * Each call flips the shared MutableState, so readers of expanded recompose with the opposite
 * value.
 */
package app.composables

import androidx.compose.runtime.MutableState

/**
 * Toggles a boolean state value.
 */
class ToggleBooleanAction(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        return
    }
}
