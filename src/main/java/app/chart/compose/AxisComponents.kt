/*
 * Reads a line color, thickness and shape from A3.b_2.a(), pairs them with margins from p0_2.a()
 * and a zero-width transparent stroke, and returns a b_2 built from them that is remembered across
 * recompositions.
 */
package app.chart.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import T3.b_2
import T5.p0_2

@Composable
fun axisTickComponent(

): b_2 {

    val lineColor = A3.b_2.a().a.s
    val thickness = A3.b_2.a().a.t
    val shape = A3.b_2.a().a.u

    val strokeWidth = 0.dp

    val strokeColor = Color.Transparent

    val margins = p0_2.a()

    // The b_2 is rebuilt only when one of these keys changes; the null key never changes.
    return remember(
        lineColor, thickness, shape, null, margins, strokeWidth, strokeColor
    ) {
        b_2(
            lineColor.toArgb(),
            thickness.value,
            shape,
            null,
            margins,
            strokeWidth.value,
            strokeColor.toArgb()
        )
    }
}
