/*
 * Renders the paged favorites into a lazy list. FavoritesLazyList is a function object that takes
 * a LazyListScope and adds one slot per paged entry. Each slot is keyed by ItemKey and typed by
 * ItemContentType, and it draws either a header or a name row.
 */
package ralrimex.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.ralrimex.SetFilterReference
import app.ralrimex.ToggleSuperLikeReference
import app.ralrimex.state.ListItem
import app.ralrimex.state.ListItem.Header
import app.ralrimex.state.ListItem.Item
import app.onboarding.FavoritesFilter
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction

/**
 * A null entry, which is a page placeholder not yet loaded, falls to the else branch and draws
 * nothing. The Boolean given to each name row is false only under the Matches filter.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class FavoritesLazyList(private val items: LazyPagingItems<ListItem>, private val filter: FavoritesFilter, private val filterState: (String) -> Unit, private val actions: SetFilterReference, private val listActions: ToggleSuperLikeReference): (LazyListScope) -> Unit { override fun invoke(scope: LazyListScope) { scope.items(count = items.itemCount, key = items.itemKey(ItemKey), contentType = items.itemContentType(ItemContentType)) { when (val value = items[it]) { is Header -> RalriMexFavoritesHeader(Modifier.animateItem(), value); is Item -> BabyNameFavoriteItem(Modifier.animateItem(), value, filter != FavoritesFilter.Matches, filterState, actions, listActions); else -> Unit } } } }
