/*
 * Supplies one shared graphics-layer block, UpOffset, that moves content up by 16dp converted to
 * pixels at the layer's density.
 */
package ralrimex.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

// Shifts the layer up by 16dp.
class UpOffsetLambda : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = -with(scope) { 16.dp.toPx() }
    }

    companion object {
        val UpOffset = UpOffsetLambda()
    }
}
