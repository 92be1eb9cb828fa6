package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Suspends until the given offset has animated to 0f using the default tween spec.
 */
suspend fun resetOffset(offsetAnimatable: Animatable<Float, AnimationVector1D>) {
    offsetAnimatable.animateTo(0f, tween())
}
