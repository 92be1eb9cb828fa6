// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.compose.axis

import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.formatter.DecimalFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent

/** A start (y) or bottom (x) axis as the chart draws it: labels, axis line, guidelines. */
class ChartAxis(
    val label: TextComponent?,
    val axis: LineComponent?,
    val tickLength: Dp,
    val guideline: LineComponent?,
    val itemPlacer: AxisItemPlacer.Vertical? = null,
    val valueFormatter: DecimalFormatAxisValueFormatter? = null,
    val sizeConstraint: Axis.SizeConstraint? = null,
    val labelRotationDegrees: Float = 0f,
)
