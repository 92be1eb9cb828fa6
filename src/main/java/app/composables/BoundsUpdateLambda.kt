/*
 * Records a layout's window bounds and its visible part, which is those bounds clipped by the
 * window bounds of every ancestor, each into its own MutableState.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

internal class BoundsUpdateLambda(
    private val selfBoundsDelegate: MutableState<Rect>,
    private val visibleBoundsDelegate: MutableState<Rect>
) :
    Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        var coordinates: LayoutCoordinates = layoutCoordinates
        var visible = coordinates.boundsInWindow()
        selfBoundsDelegate.value = visible
        visible = selfBoundsDelegate.value
        // Walks up to the root; e.g. self (0,0,100,100) inside parent (50,0,200,100) leaves
        // (50,0,100,100) visible.
        while (coordinates.parentLayoutCoordinates != null) {
            coordinates = coordinates.parentLayoutCoordinates!!
            val parentBounds = coordinates.boundsInWindow()
            visible = visible.intersect(parentBounds)
        }
        visibleBoundsDelegate.value = visible
    }
}
