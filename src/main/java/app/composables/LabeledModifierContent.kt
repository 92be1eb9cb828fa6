/*
 * Wraps a chip label call in a callable composable object and passes the given modifier and label
 * through unchanged.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LabeledModifierContent(
    val modifier: Modifier,
    val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChipLabel(
            modifier = modifier,
            label = label,
        )
    }
}
