/*
 * Graphics-layer block that moves a card by two animated offsets and tilts it about its bottom
 * centre in proportion to a fraction.
 */
package ixmetix

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.util.lerp

class RotationLayerBlock(
    private val offsetX: Animatable<Float, *>,
    private val offsetY: Animatable<Float, *>,
    private val fraction: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // A bottom-centre pivot makes the tilt swing the card from its base.
        scope.transformOrigin = TransformOrigin(0.5f, 1f)
        scope.translationX = offsetX.value
        scope.translationY = offsetY.value
        // Not clamped: fraction 0 gives 0 degrees, 0.5 gives 20, 1 gives 40, and a negative
        // fraction tilts the other way.
        scope.rotationZ = lerp(0f, 40f, fraction)
    }
}
