/*
 * Animates the value with a default tween to the negated midpoint of the two offsets, so the card
 * sways to the negative side.
 */
package ixmetix

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun SwayLeftAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    startOffset: Float,
    endOffset: Float
) {
    // For example, offsets 100 and 300 give a target of -200.
    val centerPoint = (startOffset + endOffset) / 2 * -1
    animatable.animateTo(centerPoint, animationSpec = tween())
}
