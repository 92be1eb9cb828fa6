/*
 * Builds a rounded-rectangle outline with a triangular pointer on its top edge, for use as a
 * Compose Shape. The body starts arrowHeight below the top, and the arrow tip touches y = 0 at 67%
 * of the width. The path runs clockwise from the top-left: first the top edge with the arrow, then
 * the four corner arcs in turn. It then closes back at its start, and the result is returned as a
 * generic outline.
 */
package app.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection

class SpeechBubbleShape(
    private val cornerRadius: Dp,
    private val arrowSize: DpSize,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The doubled value is the side of each corner's bounding square, so every arc's actual
        // radius equals cornerRadius. For example, 8dp at density 2 gives 32px squares and 16px
        // arcs.
        val radius = with(density) { cornerRadius.toPx() } * 2
        val arrowWidth = with(density) { arrowSize.width.toPx() }
        val arrowHeight = with(density) { arrowSize.height.toPx() }

        val path = Path()

        path.reset()
        // Top edge with the arrow pointing up at 67% of the width
        path.moveTo(radius, arrowHeight)
        // The arrow's base is centered on the tip. For example, width 300 and arrowWidth 20 put
        // the tip at x = 201 and the base from 191 to 211.
        path.lineTo(size.width * .67f - arrowWidth / 2f, arrowHeight)
        path.lineTo(size.width * .67f, 0f)
        path.lineTo(size.width * .67f + arrowWidth / 2f, arrowHeight)
        path.lineTo(size.width - radius, arrowHeight)
        path.arcTo(
            rect = Rect(
                offset = Offset(x = size.width - radius, y = arrowHeight),
                size = Size(radius, radius)
            ),
            startAngleDegrees = 270.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )
        path.lineTo(size.width, size.height - radius)
        path.arcTo(
            rect = Rect(
                offset = Offset(x = size.width - radius, y = size.height - radius),
                size = Size(radius, radius)
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
        path.lineTo(radius, size.height)
        path.arcTo(
            rect = Rect(
                offset = Offset(x = 0f, y = size.height - radius),
                size = Size(radius, radius)
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
        path.lineTo(0f, arrowHeight + radius)
        path.arcTo(
            rect = Rect(offset = Offset(x = 0f, y = arrowHeight), size = Size(radius, radius)),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
        path.close()

        return Outline.Generic(path)
    }
}
