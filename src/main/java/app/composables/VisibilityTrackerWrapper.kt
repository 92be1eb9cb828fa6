/*
 * Composable function object that renders ActionButtons with the modifier, tracking flag and
 * visibility callback it was constructed with, unchanged on every invocation.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class VisibilityTrackerWrapper(
    private val modifier: Modifier,
    private val trackVisibility: Boolean,
    private val onVisibilityChanged: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActionButtons(modifier, trackVisibility, onVisibilityChanged)
    }
}
