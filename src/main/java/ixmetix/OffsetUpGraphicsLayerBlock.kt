/*
 * A graphics-layer block that moves content up by 16 dp, converted to pixels with the scope's
 * density.
 */
package ixmetix

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal object OffsetUpGraphicsLayerBlock : Lambda<Unit>(1), (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = -with(scope) { 16.dp.toPx() }
    }
}
