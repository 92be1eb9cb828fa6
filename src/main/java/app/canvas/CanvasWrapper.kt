package app.canvas

import android.graphics.Canvas
import android.graphics.RectF
import app.chart.ChartDataProvider
import app.layout.HorizontalDimensions

/**
 * Carries a [Canvas] and its [bounds] while delegating the remaining chart context to a [ChartDataProvider].
 */
class CanvasWrapper(
    provider: ChartDataProvider,
    val bounds: RectF,
    val canvas: Canvas,
    packed: Int,
    scale: Float,
    dimensions: HorizontalDimensions,
    val offset: Float,
) : ChartDataProvider by provider {
    /**
     * Widened to Long.
     */
    val packed: Long = packed.toLong()
    /**
     * Only the scaled dimensions are kept. The unscaled argument is not retained.
     */
    val dimensions: HorizontalDimensions = dimensions.scaled(scale)
}
