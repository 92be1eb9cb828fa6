/*
 * Suspends while the animatable tweens with the default spec to the midpoint of start and end; for
 * example, -1 and 1 animate to 0.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun PageAnimationLambda(animatable: Animatable<Float, AnimationVector1D>, start: Float, end: Float) {
    val entryValue = (start + end) / 2
    animatable.animateTo(
        entryValue,
        animationSpec = tween()
    )
}
