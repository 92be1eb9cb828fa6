/*
 * Graphics-layer block that scales a card from 88% to full size about its top centre and slides it
 * into place as the fraction's magnitude grows.
 */
package ixmetix

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.abs

class ScaleLayerBlock(
    private val fraction: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Using abs makes -0.5 and 0.5 act the same, giving scale 0.94.
        lerp(0.88f, 1f, abs(fraction)).also {
            scope.transformOrigin = TransformOrigin(0.5f, 0f)
            scope.scaleX = it
            scope.scaleY = it
        }
        // Starts 16 dp above its place, converted with the layer's density, and reaches 0 at
        // magnitude 1.
        scope.translationY = lerp(-with(scope) { 16.dp.toPx() }, 0f, abs(fraction))
    }
}
