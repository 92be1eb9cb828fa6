/*
 * Draws one row of the children list. It inflates a view binding through
 * ChildSelectBindingInflater, fills it with a ChildCardBinder for the child at the given index,
 * then draws a 1dp divider under it. The binder gets both that child and the selected child, plus
 * the two handlers for its clicks.
 */
package app.feed.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.image.ChildProfile
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.ChildSelectedHandler

class FeedItemListLambda(
    val items: List<ChildProfile>,
    val item: ChildProfile,
    val actions: ChildSelectedHandler,
    val callbacks: ChildCallback,
) {
    @Composable
    operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items; FeedListBuilderLambda asks for exactly items.size rows,
        // so indices run from 0 to size minus 1.
        val currentChild = items[index]
        val binder =
            remember(currentChild, item, actions, callbacks) {
                ChildCardBinder(
                    child = currentChild,
                    selectedChild = item,
                    onAdClick = actions,
                    onChildClick = callbacks,
                )
            }
        AndroidViewBinding(
            ChildSelectBindingInflater,
            update = binder,
        )
        // Background is applied before padding, so the background spans the full width while the
        // line itself starts after the start inset.
        Divider(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.product_28))
                    .padding(start = dimensionResource(R.dimen.feed_child_divider_inset)),
            thickness = 1.dp,
            color = colorResource(R.color.product_31),
        )
    }
}
