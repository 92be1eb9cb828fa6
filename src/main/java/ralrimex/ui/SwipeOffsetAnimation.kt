/*
 * Suspending step that consumes a pointer change and shifts two Animatables by the drag offset.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun SwipeOffsetAnimation(
    change: PointerInputChange,
    xAnimatable: Animatable<Float, AnimationVector1D>,
    offset: Offset,
    yAnimatable: Animatable<Float, AnimationVector1D>
){
    change.consume()
    // snapTo sets the value without animating. For example, x at 10f with an offset.x of 5f
    // becomes 15f, so the values accumulate across calls.
    xAnimatable.snapTo(offset.x + xAnimatable.value)
    yAnimatable.snapTo(offset.y + yAnimatable.value)
}
