/*
 * Connects two chart points with a cubic Bézier curve whose control points stay level with each
 * endpoint and are pulled toward each other horizontally.
 */
package app.ui.chart

import android.graphics.Path
import android.graphics.RectF
import app.layout.HorizontalDimensions
import app.ui.curve.CurveConnectors
import kotlin.math.abs

internal class CubicCurveConnector : CurveConnectors.Connector.Segment {
    private val smoothing = 1f

    public override fun connect(
        path: Path,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        horizontalDimensions: HorizontalDimensions,
        bounds: RectF
    ) {
        val controlOffset = abs(x2 - x1) / 2 * smoothing
        val controlOffsetSign = if (x2 >= x1) 1f else -1f
        // The offset is half the x gap scaled by |dy|*4/bounds.bottom, capped at 1; dx 100, dy 50
        // and bottom 400 give 50*0.5 = 25.
        val xOffset =
            controlOffsetSign * (abs(y2 - y1) / bounds.bottom * 4).coerceAtMost(1f) * controlOffset
        path.cubicTo(x1 + xOffset, y1, x2 - xOffset, y2, x2, y2)
    }
}
