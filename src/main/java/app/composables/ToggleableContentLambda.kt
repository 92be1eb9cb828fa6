/*
 * Captures the arguments of a CheckBoxGroup call and its changed flags, so the runtime can invoke
 * it again as a Function2 of Composer and Int.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.state.ToggleableState
import app.notifications.ui.ToggleAllFunction

// Restarts CheckBoxGroup with the captured arguments on recomposition.
internal class ToggleableContentLambda(
    private val state: ToggleableState,
    private val checked: Boolean,
    private val label: ToggleAllFunction,
    private val content: ComposableLambda,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is unused; the stored flags, with the lowest bit set, pass
     * through updateChangedFlags to CheckBoxGroup.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CheckBoxGroup(state, checked, label, content, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
