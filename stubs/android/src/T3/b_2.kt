// Stand-in for Vico 1's LineComponent under the short name the app uses (T3.b_2): a line of the
// given colour (ARGB), thickness (dp), shape and margins, with an optional stroke. Vico is not
// served here; the app only builds it.
package T3

import androidx.compose.ui.graphics.Shape
import T5.p0_2

class b_2(
    val color: Int,
    val thicknessDp: Float,
    val shape: Shape,
    val dynamicShader: Any?,
    val margins: p0_2,
    val strokeWidthDp: Float,
    val strokeColor: Int,
)
