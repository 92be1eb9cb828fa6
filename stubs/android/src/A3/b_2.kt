// Vico 1's chart style (currentChartStyle) under the short name the app uses (A3.b_2.a()): a.s, a.t, a.u are the
// axis line colour, thickness and shape of the current Vico chart style.
package A3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.component.shape.Shape

object b_2 {
    class Axis(val s: Color, val t: Dp, val u: Shape)

    class Style(val a: Axis)

    @Composable
    fun a(): Style = currentChartStyle.axis.let { Style(Axis(it.axisLineColor, it.axisLineWidth, it.axisLineShape)) }
}
