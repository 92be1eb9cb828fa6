/*
 * Shows the favorites tab for a paged list of items, switching between an empty-state panel and a
 * pull-to-refresh list. When the paging data has no items, EmptyFavorites picks its title, body
 * and optional button from the filter and the offline flag. Otherwise a LazyColumn is filled by
 * FavoritesLazyListContent, and its refresh spinner follows the refresh load state. Each row from
 * DrabeRenFavoriteItem shows an image or a grayscale placeholder, a title and a shape label, plus
 * like and action buttons for favorites. The callbacks are passed through unchanged and invoked
 * with the tapped item.
 */
package ixmetix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ixmetix.state.DrabeRenItem
import app.composables.ActionButton
import app.onboarding.FavoritesFilter
import app.theme.TwentyFourBabyTheme
import app.analytics.trackingLocal
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixLoadReference
import draberen.settings.ui.IxmeTixRefreshReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DrabeRenFavoritesTab(
  favorites: LazyPagingItems<DrabeRenItem>,
  filter: FavoritesFilter,
  toolsHandler: (DrabeRenItem) -> Unit,
  likeReference: IxmeTixLikeReference,
  cardActions: IxmeTixReferenceAdapter,
  refreshReference: IxmeTixRefreshReference,
  isOffline: Boolean,
  loadReference: IxmeTixLoadReference,
) {
  // itemCount is also zero before the first page arrives, so the empty state shows during the
  // initial load. Pull-to-refresh exists only in the list branch, not in the empty state.
  if (favorites.itemCount == 0) {
    EmptyFavorites(filter, isOffline = isOffline, loadReference = loadReference)
  } else {
    // The refreshing flag comes from the refresh LoadState, so the gesture state stays in step
    // with paging. Pulling down invokes refreshReference, which has to start a refresh for the
    // spinner to appear.
    val state = rememberPullRefreshState(favorites.loadState.refresh is LoadState.Loading, refreshReference)
    Box(Modifier.fillMaxSize().pullRefresh(state)) {
      LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        // FavoritesLazyListContent returns a function, and calling it with this LazyListScope as
        // receiver adds the list items. This column declares no items of its own.
        FavoritesLazyListContent(
          favorites,
          toolsHandler,
          filter,
          likeReference,
          cardActions,
        )(this)
      }
      // This repeats the same Loading check passed to rememberPullRefreshState, so the drawn
      // spinner and the gesture state agree. It is aligned at the top centre of the box, over the
      // list.
      PullRefreshIndicator(
        refreshing = favorites.loadState.refresh is LoadState.Loading,
        state = state,
        modifier = Modifier.align(Alignment.TopCenter),
      )
    }
  }
}

@Composable
private fun EmptyFavorites(
  filter: FavoritesFilter,
  isOffline: Boolean,
  loadReference: IxmeTixLoadReference,
) {
  Column(
    modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 40.dp, end = 12.dp, bottom = 16.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
      painter = painterResource(R.drawable.placeholder),
      contentDescription = null,
    )
    // Only the Matches title depends on isOffline. For example, Matches with isOffline = false
    // gives the online match title, and with true gives the offline one. Likes and SuperLikes
    // always use their fixed strings.
    val title = when (filter) {
      FavoritesFilter.Likes -> stringResource(R.string.home_favorites_offline_history_title)
      FavoritesFilter.SuperLikes -> stringResource(R.string.home_favorites_recent_title)
      FavoritesFilter.Matches -> {
        if (isOffline) {
          stringResource(R.string.home_favorites_offline_match_title)
        } else {
          stringResource(R.string.home_favorites_online_match_title)
        }
      }
    }
    Text(
      text = title,
      color = TwentyFourBabyTheme.colors.secondaryText,
      textAlign = TextAlign.Center,
      style = TwentyFourBabyTheme.typography.title,
    )
    // The body text depends on the filter alone, so Matches shows the same text online and
    // offline.
    val text = when (filter) {
      FavoritesFilter.Likes -> stringResource(R.string.home_favorites_offline_history_text)
      FavoritesFilter.SuperLikes -> stringResource(R.string.home_favorites_recent_text)
      FavoritesFilter.Matches -> stringResource(R.string.home_favorites_text)
    }
    Text(
      text = text,
      color = TwentyFourBabyTheme.colors.secondaryText,
      textAlign = TextAlign.Center,
      style = TwentyFourBabyTheme.typography.body,
    )
    // The button shows only for Matches while online, which matches the online title chosen above.
    // A tap invokes loadReference with no arguments.
    if (filter == FavoritesFilter.Matches && !isOffline) {
      val tracking = trackingLocal.current
      ActionButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.action_button),
        outlined = true,
        icon = R.drawable.ic_plus,
        onClick = { loadReference() },
      )
    }
  }
}

@Composable
internal fun DrabeRenFavoriteItem(
  modifier: Modifier,
  item: DrabeRenItem,
  isFavorite: Boolean,
  likeReference: IxmeTixLikeReference,
  cardActions: IxmeTixReferenceAdapter,
) {
  Row(
    modifier,
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Only Available items load a remote image, and every other availability falls through to the
    // placeholder branch.
    if (item.availability == DrabeRenItem.Availability.Available) {
      // line is null until the first load fails, and then holds the fallback URL. It is keyed on
      // fallbackImageUrl and id, so a row reused for another item resets and tries imageUrl first.
      // For example, if imageUrl fails, onError sets line, and the recomposition builds a new
      // request for the fallback. If the fallback fails too, the same value is set again, so
      // nothing changes and no further request follows.
      var line by remember(item.fallbackImageUrl, item.id) { mutableStateOf<String?>(null) }
      AsyncImage(
        ImageRequest.Builder(LocalContext.current)
          .data(line ?: item.imageUrl)
          .crossfade(true)
          .listener(onError = { _, _ -> line = item.fallbackImageUrl })
          .build(),
        contentDescription = null,
        modifier = Modifier
          .size(96.dp)
          .background(TwentyFourBabyTheme.colors.cardBackground),
      )
    } else {
      // Grayscale placeholder for cards that are no longer available
      Image(
        painter = painterResource(R.drawable.ic_card_placeholder),
        contentDescription = null,
        modifier = Modifier
          .size(96.dp)
          .background(TwentyFourBabyTheme.colors.cardBackground),
        colorFilter = ColorFilter.colorMatrix(ColorMatrix().also { it.setToSaturation(0f) }),
      )
    }

    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Unavailable items hide their own title behind a short fixed string.
      val title = if (item.availability == DrabeRenItem.Availability.Available) {
        item.title
      } else {
        stringResource(R.string.ugreet_no_longer_available_short)
      }
      Text(
        text = title,
        color = TwentyFourBabyTheme.colors.secondaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TwentyFourBabyTheme.typography.body,
      )
      // The shape label is shown even for unavailable items.
      val text = labelForCardShape(item.shape)
      Text(
        text = text,
        color = TwentyFourBabyTheme.colors.secondaryText.copy(alpha = 0.5f),
        maxLines = 1,
        style = TwentyFourBabyTheme.typography.body,
      )
    }

    // Both buttons exist only when isFavorite is true. Like passes the item to likeReference, and
    // the arrow passes it to cardActions.
    if (isFavorite) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(
          onClick = { likeReference(item) },
          modifier = Modifier.size(32.dp),
        ) {
          Image(
            painter = painterResource(R.drawable.ic_like_selected),
            contentDescription = null,
          )
        }
        val tracker = trackingLocal.current
        IconButton(
          onClick = { cardActions(item) },
          modifier = Modifier.size(32.dp),
        ) {
          Image(
            painter = painterResource(R.drawable.ic_arrow2_right),
            contentDescription = null,
          )
        }
      }
    }
  }
}

@Composable
private fun labelForCardShape(shape: DrabeRenItem.ImageShape): String = when (shape.ordinal) {
  0 -> stringResource(R.string.direct)
  1 -> stringResource(R.string.wpc)
  2 -> stringResource(R.string.hallmark)
  else -> throw NoWhenBranchMatchedException()
}
