// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.compose.chart.line

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How one series is drawn: line colour and thickness, point size (0: no points). */
class LineSpec(val lineColor: Color, val lineThickness: Dp, val pointSize: Dp)

fun lineSpec(lineColor: Color, lineThickness: Dp = 2.dp, pointSize: Dp = 0.dp): LineSpec = LineSpec(lineColor, lineThickness, pointSize)

/** A line chart: the i-th series is drawn with the i-th spec (the last spec for any further series). */
class LineChart(val lines: List<LineSpec>)

@Composable
fun lineChart(lines: List<LineSpec>): LineChart = remember(lines) { LineChart(lines) }
