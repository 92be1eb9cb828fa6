/*
 * Forwards its stored list data and handlers to ChildrenList when invoked as a composable.
 */
package app.feed.screen

import androidx.compose.runtime.Composable
import app.image.ChildProfile
import nl24.baby.android.activity.main.fragment.feed.ChildSelectedHandler
import nl24.baby.android.activity.main.fragment.feed.GoToAddChildReference

class FeedListContentLambda(
    val item: ChildProfile,
    val items: List<ChildProfile>,
    val callbacks: ChildCallback,
    val actions: ChildSelectedHandler,
    val footer: GoToAddChildReference,
    val contentState: CancelSelectingReference,
    // Recomposition flags handed over by the caller
    val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional in the order item, items, callbacks, actions, footer,
        // contentState, which differs from this class's field order.
        ChildrenList(
            item,
            items,
            callbacks,
            actions,
            footer,
            contentState,
        )
    }
}
