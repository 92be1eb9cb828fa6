/*
 * Captures every argument of a ScrollableList call, including its change masks, so that the same
 * call can be replayed later through invoke with a supplied Composer. No state changes after
 * construction, so each invoke forwards identical arguments.
 */
package app.composables

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model2.PagerState2

class ScrollableListLambda(
    itemCount: Int,
    modifier: Modifier,
    items: PagerState2,
    reverseLayout: Boolean,
    spacing: Float,
    contentPadding: PaddingValues,
    verticalAlignment: Alignment.Vertical,
    flingBehavior: FlingBehavior,
    keyFactory: Function1<Int, Any?>,
    userScrollEnabled: Boolean,
    content: ComposableLambda,
    changed: Int,
    changedHigh: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changedMask is ignored.
     */
    override fun invoke(composer: Composer, changedMask: Int) {
        // The low bit of changed is set by ORing in 1 before both masks pass through
        // updateChangedFlags. changedHigh is forwarded without that bit. The caller's composer is
        // passed straight through to ScrollableList.
        ScrollableList(itemCount, modifier, items, reverseLayout, spacing, contentPadding, verticalAlignment, flingBehavior, keyFactory, userScrollEnabled, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changedHigh))
    }
    /**
     * These fields are copies of the constructor arguments and are read on every invoke.
     */
    private val content: ComposableLambda = content
    private val userScrollEnabled: Boolean = userScrollEnabled
    private val keyFactory: Function1<Int, Any?> = keyFactory
    private val flingBehavior: FlingBehavior = flingBehavior
    private val verticalAlignment: Alignment.Vertical = verticalAlignment
    private val contentPadding: PaddingValues = contentPadding
    private val spacing: Float = spacing
    private val reverseLayout: Boolean = reverseLayout
    private val items: PagerState2 = items
    private val modifier: Modifier = modifier
    private val itemCount: Int = itemCount
    /**
     * Both masks are stored raw; the bit manipulation happens only at call time in invoke.
     */
    private val changed: Int = changed
    private val changedHigh: Int = changedHigh
}
