// Stand-in for Vico 1's chart style (currentChartStyle) under the short name the app uses
// (A3.b_2.a()): a.s, a.t, a.u are the axis line colour, thickness and shape. Vico is not served
// here; the axis line takes the current content colour at 12 % alpha, 1 dp, rectangular.
package A3

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object b_2 {
    class Axis(val s: Color, val t: Dp, val u: Shape)

    class Style(val a: Axis)

    @Composable
    fun a(): Style = Style(Axis(LocalContentColor.current.copy(alpha = 0.12f), 1.dp, RectangleShape))
}
