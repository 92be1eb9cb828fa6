/*
 * Returns, on each call, the area of parentBounds divided by the area of childBounds, reading both
 * from shared mutable state.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectAreaRatio(
    private val hasToggle: Boolean,
    private val toggleState: MutableState<Boolean>,
    private val childBounds: MutableState<Rect>,
    private val parentBounds: MutableState<Rect>
) : () -> Float {
    // Area of the parent bounds relative to the child bounds, or 0 when not applicable
    override fun invoke(): Float {
        var ratio = 0f
        // The ratio is only computed when no toggle exists or the toggle is on.
        if (!hasToggle || toggleState.value) {
            // An empty child rect skips the division and leaves 0. For example, a 200x100 parent
            // over a 100x50 child gives 4.
            if (!childBounds.value.isEmpty) {
                ratio =
                    (parentBounds.value.width * parentBounds.value.height) / (childBounds.value.width * childBounds.value.height)
            }
        }
        return ratio
    }
}
