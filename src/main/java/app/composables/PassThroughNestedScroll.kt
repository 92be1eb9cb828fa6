/*
 * Nested-scroll connection that takes only horizontal leftovers: after a fling-driven scroll it
 * consumes leftover x movement, and after a fling it consumes leftover x velocity, passing all
 * vertical leftovers on.
 */
package app.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class PassThroughNestedScroll() : NestedScrollConnection {
    constructor(ignored: Int) : this()

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Drag and other non-fling leftovers are not consumed at all, so Offset.Zero leaves them
        // for ancestors.
        if (source == NestedScrollSource.Fling) return Offset(available.x, 0f)
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        Velocity(available.x, 0f)
}
