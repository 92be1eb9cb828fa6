/*
 * Captures the arguments of a SurnameInput call so it can be replayed as a no-argument composable.
 * The arguments go by position, so their order must match SurnameInput's parameters.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FlaggedTextRecompose(
    private val modifier: Modifier,
    private val checked: Boolean,
    private val text: String,
    private val onCheckedChange: (Boolean) -> Unit,
    private val onTextChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SurnameInput(
            modifier,
            checked,
            text,
            onCheckedChange,
            onTextChange
        )
    }
}
