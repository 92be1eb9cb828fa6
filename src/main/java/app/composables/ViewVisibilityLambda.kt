/*
 * Layout callback that stores in visibleState whether the composable's window bounds lie entirely
 * inside the view's visible global rectangle.
 */
package app.composables

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class ViewVisibilityLambda(view: View, visibleState: MutableState<in Boolean>) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val visible = run {
            if (coordinates.isAttached) {
                val rect = Rect()
                // The result is false if the node is detached or getGlobalVisibleRect reports the
                // view as not visible.
                if (view.getGlobalVisibleRect(rect)) {
                    val bounds = coordinates.boundsInWindow()
                    // Example: if rect spans top 0 to bottom 200 and the bounds run from top 10 to
                    // bottom 210, the result is false because 210 exceeds 200.
                    return@run bounds.top >= rect.top && bounds.left >= rect.left && bounds.right <= rect.right && bounds.bottom <= rect.bottom
                }
            }
            false
        }
        visibleState.value = visible
    }
    private val visibleState: MutableState<in Boolean> = visibleState
    private val view: View = view
}
