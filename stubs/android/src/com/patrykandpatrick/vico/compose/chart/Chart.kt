// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.compose.chart

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import com.patrykandpatrick.vico.compose.axis.ChartAxis
import com.patrykandpatrick.vico.compose.chart.line.LineChart
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollSpec
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/**
 * Draws the model's series as lines (with points) over the start axis' guidelines, y labels at the start and x
 * labels at the bottom. The whole x range fits the width; zoom and scroll are not drawn.
 */
@Composable
fun Chart(
    chart: LineChart,
    model: ChartEntryModel,
    modifier: Modifier = Modifier,
    startAxis: ChartAxis? = null,
    bottomAxis: ChartAxis? = null,
    chartScrollSpec: ChartScrollSpec? = null,
    isZoomEnabled: Boolean = true,
    horizontalLayout: HorizontalLayout = HorizontalLayout.FullWidth(),
) {
    val points = model.entries.flatten()
    Canvas(modifier) {
        if (points.isEmpty()) return@Canvas
        val minX = points.minOf { it.x }
        val maxX = points.maxOf { it.x }
        val maxY = points.maxOf { it.y }.coerceAtLeast(1f)
        val layout = horizontalLayout as? HorizontalLayout.FullWidth
        val start = 32f * density + (layout?.scalableStartPaddingDp ?: 0f) * density
        val end = size.width - (layout?.scalableEndPaddingDp ?: 0f) * density
        val bottom = size.height - 24f * density
        fun xOf(x: Float) = if (maxX == minX) (start + end) / 2 else start + (x - minX) / (maxX - minX) * (end - start)
        fun yOf(y: Float) = bottom - y / maxY * bottom
        val steps = (startAxis?.itemPlacer?.maxItemCount ?: 5).coerceAtLeast(2) - 1
        for (i in 0..steps) {
            val value = maxY * i / steps
            startAxis?.guideline?.let { drawLine(Color(it.color), Offset(start, yOf(value)), Offset(end, yOf(value)), it.thicknessDp * density) }
            startAxis?.label?.let { label(it, startAxis.valueFormatter?.format(value) ?: value.toInt().toString(), 0f, yOf(value), 0f) }
        }
        bottomAxis?.axis?.let { drawLine(Color(it.color), Offset(start, bottom), Offset(end, bottom), it.thicknessDp * density) }
        points.map { it.x }.distinct().forEach { x ->
            bottomAxis?.label?.let { label(it, x.toInt().toString(), xOf(x), size.height, bottomAxis.labelRotationDegrees) }
        }
        model.entries.forEachIndexed { index, series ->
            val spec = chart.lines.getOrNull(index) ?: chart.lines.lastOrNull() ?: return@forEachIndexed
            series.zipWithNext { a, b ->
                drawLine(spec.lineColor, Offset(xOf(a.x), yOf(a.y)), Offset(xOf(b.x), yOf(b.y)), spec.lineThickness.toPx())
            }
            if (spec.pointSize.value > 0f) {
                series.forEach { drawCircle(spec.lineColor, spec.pointSize.toPx() / 2, Offset(xOf(it.x), yOf(it.y))) }
            }
        }
    }
}

private fun DrawScope.label(text: TextComponent, value: String, x: Float, y: Float, rotation: Float) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = text.color
        textSize = text.textSizeSp * fontScale * density
        typeface = text.typeface
    }
    drawContext.canvas.nativeCanvas.apply {
        save()
        rotate(rotation, x, y)
        drawText(value, x, y, paint)
        restore()
    }
}
