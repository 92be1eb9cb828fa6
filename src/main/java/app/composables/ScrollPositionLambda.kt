/*
 * Reads the current snap target index from the fling behavior when it has one.
 */
package app.composables

import androidx.compose.foundation.gestures.FlingBehavior

class ScrollPositionLambda(behavior: FlingBehavior) : Function0<Int?> {
    override fun invoke(): Int? {
        // Yields null if the behavior is another type or targetIndex is null.
        return (behavior as? v4.SnappingFlingBehavior)?.targetIndex?.value
    }
    private val behavior: FlingBehavior = behavior
}
