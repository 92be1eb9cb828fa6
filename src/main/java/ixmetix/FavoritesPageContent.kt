package ixmetix

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ixmetix.state.BabyCardsScreenState
import app.ixmetix.state.DrabeRenItem
import app.onboarding.FavoritesFilter
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixLoadReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import draberen.settings.ui.IxmeTixRefreshReference
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler

/**
 * One page of the favourites pager (written from its caller DrabeRenFavoritesPage, the same rule as FavoritePagerPage):
 * pages 0, 1 and 2 show likes, super likes and matches; any other page shows nothing.
 */
@Composable
internal fun FavoritesPageContent(
    page: Int,
    likes: LazyPagingItems<DrabeRenItem>,
    handler: (DrabeRenItem) -> Unit,
    likeRef: IxmeTixLikeReference,
    referenceAdapter: IxmeTixReferenceAdapter,
    refreshRef: IxmeTixRefreshReference,
    state: BabyCardsScreenState,
    loadRef: IxmeTixLoadReference,
    superLikes: LazyPagingItems<DrabeRenItem>,
    matches: LazyPagingItems<DrabeRenItem>
) {
    val hasPartner = !state.partnerName.isNullOrBlank()
    val (items, filter) = when (page) {
        0 -> likes to FavoritesFilter.Likes
        1 -> superLikes to FavoritesFilter.SuperLikes
        2 -> matches to FavoritesFilter.Matches
        else -> return
    }
    DrabeRenFavoritesTab(items, filter, handler, likeRef, referenceAdapter, refreshRef, hasPartner, loadRef)
}
