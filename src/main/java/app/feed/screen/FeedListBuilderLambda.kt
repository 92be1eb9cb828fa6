/*
 * Fills the lazy children list in a fixed order: a header item, one row per child, then a footer
 * built from ChildrenListItem with the add-child reference. Three children give five entries. Row
 * keys come from ItemIdExtractor and must differ per child, because a lazy list rejects duplicate
 * keys.
 */
package app.feed.screen

import androidx.compose.foundation.lazy.LazyListScope
import app.image.ChildProfile
import nl24.baby.android.activity.main.fragment.feed.ChildSelectedHandler
import nl24.baby.android.activity.main.fragment.feed.GoToAddChildReference

class FeedListBuilderLambda(
    val items: List<ChildProfile>,
    val item: ChildProfile,
    val actions: ChildSelectedHandler,
    val callbacks: ChildCallback,
    val footer: GoToAddChildReference,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyList: LazyListScope) {
        lazyList.item(content = FeedComposableSingletons.headerBindingLambda)
        // One entry per child: key, content type, then the row content
        lazyList.items(
            items.size,
            { index -> ItemIdExtractor(items[index]) },
            { index -> NullLambda(items[index]) },
            { index -> FeedItemListLambda(items, item, actions, callbacks)(this, index) },
        )
        // The footer follows every child row, so it stays last whatever the list size.
        lazyList.item { with(ChildrenListItem(footer)) { invoke() } }
    }
}
