/*
 * Stores a stroke width, checked flag, change callback and content, and passes them to
 * VisibilityTracker when invoked as a composable.
 */
package app.composables

import androidx.compose.runtime.Composable

class SwitchLambda(
    private val strokeWidth: Float,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        VisibilityTracker(strokeWidth, onCheckedChange, checked, content)
    }
}
