/*
 * Stores a modifier, label, enabled and selected flags and a toggle reference, and forwards them
 * in that order to FeedToolbar when invoked as a composable.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.screen.ToggleFlagReference

private class ComposableStringInvoker(
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val content: ToggleFlagReference,
) {
    @Composable
    operator fun invoke() {
        FeedToolbar(modifier, label, enabled, selected, content)
    }
}
