/*
 * Renders one page of the favorites pager. The page index selects which paged list (likes,
 * superLikes or matches) and which FavoritesFilter go to DrabeRenFavoritesTab. The tools helper,
 * layout, sorting, pager state and load reference are passed unchanged to every tab. The operator
 * is an extension on p_2, so the caller must supply that receiver scope along with the page index.
 */
package ixmetix

import M0.p_2
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.onboarding.FavoritesFilter
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixLoadReference
import draberen.settings.ui.IxmeTixRefreshReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler
import state.BabyCardItem
import app.ixmetix.state.BabyCardsScreenState

class FavoritePagerPage(
    private val likes: LazyPagingItems<BabyCardItem>,
    private val toolsHelper: CardItemSelectHandler,
    private val layout: IxmeTixLikeReference,
    private val sorting: IxmeTixReferenceAdapter,
    private val pagerState: IxmeTixRefreshReference,
    private val favoritesState: BabyCardsScreenState,
    private val filter: IxmeTixLoadReference,
    private val superLikes: LazyPagingItems<BabyCardItem>,
    private val matches: LazyPagingItems<BabyCardItem>
) {
    @Composable
    operator fun p_2.invoke(page: Int) {
        // True only when partnerName is present and not blank. A null, empty or whitespace-only
        // name gives false; for example, partnerName "  " gives false and "Sam" gives true.
        val isInvisible = this@FavoritePagerPage.favoritesState.partnerName?.let { it.isBlank().not() } ?: false

        // A page outside 0..2 matches no branch and composes nothing.
        when (page) {
            // Page 0 pairs the likes list with FavoritesFilter.Likes; pages 1 and 2 follow the
            // same pattern for superLikes and matches.
            0 -> DrabeRenFavoritesTab(
                lazyPagingItems = this@FavoritePagerPage.likes,
                filter = FavoritesFilter.Likes,
                toolsHelper = this@FavoritePagerPage.toolsHelper,
                layout = this@FavoritePagerPage.layout,
                sorting = this@FavoritePagerPage.sorting,
                pagerState = this@FavoritePagerPage.pagerState,
                isInvisible = isInvisible,
                filter2 = this@FavoritePagerPage.filter
            )
            1 -> DrabeRenFavoritesTab(
                lazyPagingItems = this@FavoritePagerPage.superLikes,
                filter = FavoritesFilter.SuperLikes,
                toolsHelper = this@FavoritePagerPage.toolsHelper,
                layout = this@FavoritePagerPage.layout,
                sorting = this@FavoritePagerPage.sorting,
                pagerState = this@FavoritePagerPage.pagerState,
                isInvisible = isInvisible,
                filter2 = this@FavoritePagerPage.filter
            )
            2 -> DrabeRenFavoritesTab(
                lazyPagingItems = this@FavoritePagerPage.matches,
                filter = FavoritesFilter.Matches,
                toolsHelper = this@FavoritePagerPage.toolsHelper,
                layout = this@FavoritePagerPage.layout,
                sorting = this@FavoritePagerPage.sorting,
                pagerState = this@FavoritePagerPage.pagerState,
                isInvisible = isInvisible,
                filter2 = this@FavoritePagerPage.filter
            )
        }
    }
}
