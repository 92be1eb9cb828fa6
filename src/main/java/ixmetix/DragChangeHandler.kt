/*
 * Handles each pointer drag step by consuming the change and shifting the x and y animatables by
 * that step's offset. The work runs in a coroutine on the given scope because snapTo suspends.
 */
package ixmetix

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Moves the card by each drag delta. */
class DragChangeHandler(
    private val scope: CoroutineScope,
    private val xAnimatable: Animatable<Float, AnimationVector1D>,
    private val yAnimatable: Animatable<Float, AnimationVector1D>
) : Lambda<Unit>(2), (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        scope.launch {
            change.consume()
            // snapTo jumps with no animation, so the offsets add up: value 10 plus offset.x 5
            // gives 15.
            xAnimatable.snapTo(xAnimatable.value + offset.x)
            yAnimatable.snapTo(yAnimatable.value + offset.y)
        }
    }
}
