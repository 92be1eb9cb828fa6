/*
 * Drag callback that launches a new coroutine in the given scope for each drag event. In that
 * coroutine, SwipeOffsetAnimation consumes the change and adds the drag delta to both held
 * Animatables.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeDragHandler(
    private val scope: CoroutineScope,
    private val xAnimatable: Animatable<Float, AnimationVector1D>,
    private val yAnimatable: Animatable<Float, AnimationVector1D>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragOffset: Offset) {
        // snapTo suspends and cannot run in this non-suspending callback, so the work is launched
        // instead.
        scope.launch {
            SwipeOffsetAnimation(change, xAnimatable, dragOffset, yAnimatable)
        }
    }
}
