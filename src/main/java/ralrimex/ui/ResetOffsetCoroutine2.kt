package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Same body as resetOffset: suspends while the animatable tweens to 0f with default settings;
 * DragEndAction uses it for the icon.
 */
suspend fun resetOffset2(offsetAnimatable: Animatable<Float, AnimationVector1D>) {
    offsetAnimatable.animateTo(0f, tween())
}
