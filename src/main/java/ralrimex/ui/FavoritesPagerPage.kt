/*
 * Renders one page of a three-page favorites pager by choosing which paged list and filter tab to
 * hand to FavoritesTab. The pager calls invoke with its PagerScope and a page index. Pages 0, 1
 * and 2 get the likes, super likes and matches lists, while every tab receives the same callbacks
 * and partner flag unchanged.
 */
package ralrimex.ui

import com.google.accompanist.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ralrimex.SetFilterReference
import app.ralrimex.ToggleSuperLikeReference
import app.ralrimex.state.RalriMexScreenState
import app.ralrimex.state.ListItem
import app.onboarding.FavoritesFilter
import draberen.settings.ui.IxmeTixRalriMexReference
import draberen.settings.ui.IxmeTixResetReference
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction

/**
 * PagerScope comes from Accompanist's experimental pager API, so the opt-in is needed to implement
 * a function type over it.
 */
@OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)
internal class FavoritesPagerPage(
    private val likesItems: LazyPagingItems<ListItem>,
    private val viewModel: (String) -> Unit,
    private val onClickName: SetFilterReference,
    private val onSetFavoriteName: ToggleSuperLikeReference,
    private val onFiltersClick: () -> Unit,
    private val filter: RalriMexScreenState,
    private val onSettingsClick: () -> Unit,
    private val superLikesItems: LazyPagingItems<ListItem>,
    private val matchesItems: LazyPagingItems<ListItem>,
) : @Composable (PagerScope, Int) -> kotlin.Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // Makes PagerScope the receiver, so the FavoritesTab calls below resolve against it.
        with(pagerScope) {
            // True only when partnerName is non-null and has a non-whitespace character; null,
            // empty or blank names give false. It is recomputed on each composition.
            val hasPartner = filter.partnerName?.isNotBlank() == true
            // Any page index other than 0, 1 or 2 emits nothing, since the when has no else
            // branch.
            when (page) {
                0 -> FavoritesTab(
                    items = likesItems,
                    filterTab = FavoritesFilter.Likes,
                    viewModel = viewModel,
                    onClickName = onClickName,
                    onSetFavoriteName = onSetFavoriteName,
                    onFiltersClick = onFiltersClick,
                    hasPartner = hasPartner,
                    onSettingsClick = onSettingsClick,
                )

                1 -> FavoritesTab(
                    items = superLikesItems,
                    filterTab = FavoritesFilter.SuperLikes,
                    viewModel = viewModel,
                    onClickName = onClickName,
                    onSetFavoriteName = onSetFavoriteName,
                    onFiltersClick = onFiltersClick,
                    hasPartner = hasPartner,
                    onSettingsClick = onSettingsClick,
                )

                2 -> FavoritesTab(
                    items = matchesItems,
                    filterTab = FavoritesFilter.Matches,
                    viewModel = viewModel,
                    onClickName = onClickName,
                    onSetFavoriteName = onSetFavoriteName,
                    onFiltersClick = onFiltersClick,
                    hasPartner = hasPartner,
                    onSettingsClick = onSettingsClick,
                )
            }
        }
    }
}
