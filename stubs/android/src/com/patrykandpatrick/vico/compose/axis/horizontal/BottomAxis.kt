// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.compose.axis.horizontal

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.axis.ChartAxis
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent

@Composable
fun rememberBottomAxis(
    label: TextComponent? = null,
    axis: LineComponent? = null,
    tickLength: Dp = 4.dp,
    guideline: LineComponent? = null,
    sizeConstraint: Axis.SizeConstraint = Axis.SizeConstraint.Auto(),
    labelRotationDegrees: Float = 0f,
): ChartAxis = ChartAxis(label, axis, tickLength, guideline, sizeConstraint = sizeConstraint, labelRotationDegrees = labelRotationDegrees)
