/*
 * Zero-argument callback that either runs a navigation action or returns a visible list item,
 * depending on kind.
 */
package app.composables

import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.forum.SendEventAndNavigate
import v4.ListScrollState
import v4.VisibleItem
import v4.VisibleItemMapper

class ForumActionLambda(val target: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override operator fun invoke(): Any? {
        // Any kind other than 0 takes the list branch, which needs a ListScrollState target.
        if (this.kind == 0) {
            (this.target as SendEventAndNavigate)()
            return Unit
        }
        val state = this.target as ListScrollState
        var best: VisibleItem? = null
        for (item in state.state.layoutInfo.visibleItemsInfo.asSequence().map(VisibleItemMapper)) {
            // Later matches overwrite earlier ones, so the result is the last qualifying visible
            // item, or null if none qualifies.
            if (item.offset() <= state.targetOffset(state, item))
                best = item
        }
        return best
    }
}
