/*
 * Renders one row of a paged list of card items as a favorite card, looked up by index. The
 * constructor fixes the data source, the click listener, the active filter and the two action
 * handlers. Compose then calls invoke with the lazy item scope and the row index for each row it
 * shows.
 */
package ixmetix

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.ixmetix.state.DrabeRenItem
import app.composables.clipRounded as roundedCorners
import app.onboarding.FavoritesFilter
import app.theme.TwentyFourBabyTheme
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler

internal class DrabeRenItemsLambda(
    private val items: LazyPagingItems<DrabeRenItem>,
    private val listener: (DrabeRenItem) -> Unit,
    private val filter: FavoritesFilter,
    private val itemActions: IxmeTixLikeReference,
    private val itemMenu: IxmeTixReferenceAdapter
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Reading paged items by index can start loading that page, and a slot that has not loaded
        // yet returns null.
        val item = items[index]
        // A null placeholder renders nothing, so the row stays empty until its item arrives.
        if (item != null) {
            // Modifier order matters here: clipping comes before the background so that the
            // background is rounded, and padding comes after clickable so taps on the padding also
            // count. isFavorite is true for every filter except Matches.
            DrabeRenFavoriteItem(
                modifier = with(lazyItemScope) { Modifier.fillMaxWidth().animateItem() }
                    .roundedCorners(8).background(TwentyFourBabyTheme.colors.cardBackground)
                    .clickable { listener(item) }.padding(12.dp),
                item = item,
                isFavorite = filter != FavoritesFilter.Matches,
                likeReference = itemActions,
                cardActions = itemMenu
            )
        }
    }
}
