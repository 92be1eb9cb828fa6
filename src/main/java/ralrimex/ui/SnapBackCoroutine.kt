/*
 * Tweens the offset to minus the mean of dragOffset and maxOffset, for example 100 and 300 give a
 * target of -200.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun snapBack(offsetAnimatable: Animatable<Float, AnimationVector1D>, dragOffset: Float, maxOffset: Float) {
    offsetAnimatable.animateTo(-(dragOffset + maxOffset) / 2, tween())
}
