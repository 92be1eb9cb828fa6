/*
 * Stores a label and a flag so FilterSegment can be redrawn as a no-argument composable; enabled
 * is passed on as selected.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class TextRecomposeAction(
    private val modifier: Modifier,
    private val value: String,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FilterSegment(
            modifier = modifier,
            text = value,
            selected = enabled
        )
    }
}
