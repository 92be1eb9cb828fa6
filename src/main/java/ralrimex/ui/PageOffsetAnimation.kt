package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** Animates the provided offset to the center of the provided points over 150ms, but negative. */
suspend fun pageOffsetAnimation(offset: Animatable<Float, AnimationVector1D>, first: Float, second: Float) {
  // Targets the negated midpoint, e.g. first = 100 and second = 300 animate to -200.
  offset.animateTo((first + second) / -2f, animationSpec = tween(150))
}
