/*
 * Holds the favorites tab's paged items, callbacks and flags. When Content is composed, it passes
 * all eight of them to DrabeRenFavoritesTab with no logic of its own.
 */
package ixmetix

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ixmetix.state.DrabeRenItem
import app.onboarding.FavoritesFilter
import draberen.settings.ui.IxmeTixLoadReference
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixRefreshReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler

internal class FavoritesTabContent(
    val items: LazyPagingItems<DrabeRenItem>,
    val cardActions: FavoritesFilter,
    val toolsHandler: CardItemSelectHandler,
    val favoritesState: IxmeTixLikeReference,
    val favoritesCallbacks: IxmeTixReferenceAdapter,
    val tabState: IxmeTixRefreshReference,
    val isEnabled: Boolean,
    val listState: IxmeTixLoadReference,
) {

    @Composable
    fun Content() {
        // Parameter names differ from field names: cardActions is passed as filter,
        // favoritesCallbacks as cardActions, and isEnabled as isOffline. A rename on either side
        // must keep this mapping.
        DrabeRenFavoritesTab(
            favorites = items,
            filter = cardActions,
            toolsHandler = toolsHandler,
            likeReference = favoritesState,
            cardActions = favoritesCallbacks,
            refreshReference = tabState,
            isOffline = isEnabled,
            loadReference = listState,
        )
    }
}
