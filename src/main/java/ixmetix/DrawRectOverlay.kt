/*
 * Draw block that paints the node's own content first, then fills its whole bounds with the given
 * color on top of it.
 */
package ixmetix

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawRectOverlay(private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(color)
    }
}
