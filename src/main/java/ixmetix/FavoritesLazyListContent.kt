/*
 * Fills a lazy list from paged items. Each invocation registers one slot per item the pager holds,
 * keyed by CardKeyFormatter. Each slot builds a DrabeRenItemsLambda from the five stored values
 * and calls it with the item scope and index.
 */
package ixmetix

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.ixmetix.state.DrabeRenItem
import app.onboarding.FavoritesFilter
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler

internal class FavoritesLazyListContent(
    val items: LazyPagingItems<DrabeRenItem>,
    val toolsHandler: (DrabeRenItem) -> Unit,
    val cardActions: FavoritesFilter,
    val favoritesState: IxmeTixLikeReference,
    val favoritesCallbacks: IxmeTixReferenceAdapter,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // itemCount follows the pager, so slots appear as pages load, and the keys let Compose
        // keep per-item state when items shift position.
        lazyListScope.items(
            count = items.itemCount,
            key = items.itemKey(CardKeyFormatter),
            itemContent = { index -> DrabeRenItemsLambda(
                items,
                toolsHandler,
                cardActions,
                favoritesState,
                favoritesCallbacks,
            )(this, index) }
        )
    }
}
