package app.topic.details

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws a 4dp vertical line along the left edge of the drawing area.
class LineBehindDrawer(private val lineColor: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Converting 4.dp with the scope's density keeps the stroke the same physical width on
        // every screen.
        val lineWidth = with(scope) { 4.dp.toPx() }
        val start = Offset(0f, 0f)
        // x stays 0, so the line always spans the full drawing height.
        val end = Offset(0f, scope.size.height)
        scope.drawLine(
            color = lineColor,
            start = start,
            end = end,
            strokeWidth = lineWidth
        )
    }
}
