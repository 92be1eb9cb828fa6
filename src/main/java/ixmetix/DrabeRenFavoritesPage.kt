/*
 * Draws the favorites screen: a three-segment filter bar above a pager whose visible page is
 * driven by the current filter in the screen state. Tapping a segment only reports the chosen
 * FavoritesFilterType through filterRef. The highlight and the page change follow only when
 * state.currentFilter itself changes and the screen is composed again. The pager renders each page
 * through FavoritesPageContent, handing it all three paged lists and the callbacks unchanged.
 * FilterSegment supplies the selected and unselected colors, and FavoritesFilter lays out the
 * segments inside one rounded border.
 */
package ixmetix

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import app.onboarding.FavoritesFilterType
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import draberen.settings.ui.IxmeTixRefreshReference
import draberen.settings.ui.IxmeTixLoadReference
import draberen.settings.ui.FavoritesFilterRef
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler
import app.theme.ColorPalette
import nl24.baby.android.theme.TwentyFourBabyTheme

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun DrabeRenFavoritesPage(
    state: BabyCardsScreenState,
    likes: LazyPagingItems<DrabeRenItem>,
    superLikes: LazyPagingItems<DrabeRenItem>,
    matches: LazyPagingItems<DrabeRenItem>,
    handler: (DrabeRenItem) -> Unit,
    filterRef: FavoritesFilterRef,
    referenceAdapter: IxmeTixReferenceAdapter,
    likeRef: IxmeTixLikeReference,
    searchRef: IxmeTixLoadReference,
    refreshRef: IxmeTixRefreshReference
) {
    Column(modifier = Modifier.fillMaxSize()) {
        FavoritesFilter(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
            state.currentFilter,
            filterRef
        )

        // The page index is the filter's ordinal, so with count = 3 the enum's declaration order
        // decides which page each filter shows.
        val pagerState = rememberPagerState()
        // The pager cannot be swiped; it follows the selected filter instead.
        LaunchedEffect(state.currentFilter) {
            // Keyed on currentFilter, the effect restarts on every change and cancels any scroll
            // still running; scrollToPage jumps without animation.
            pagerState.scrollToPage(state.currentFilter.ordinal)
        }

        // Every page receives the same arguments, and only the page index passed first differs.
        HorizontalPager(
            count = 3,
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false
        ) { page ->
            FavoritesPageContent(
                page,
                likes,
                handler,
                likeRef,
                referenceAdapter,
                refreshRef,
                state,
                searchRef,
                superLikes,
                matches
            )
        }
    }
}

/**
 * Lays out three equal-weight segments split by 1dp dividers inside a 32dp-high border whose 16dp
 * radius makes both ends semicircular. Each click forwards its own filter type to filterRef, and
 * each segment is highlighted when that type equals currentFilter.
 */
@Composable
fun FavoritesFilter(
    modifier: Modifier,
    currentFilter: FavoritesFilterType,
    filterRef: FavoritesFilterRef
) {
    Column(modifier = modifier) {
        val c = TwentyFourBabyTheme.colors
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .border(1.dp, c.separator, RoundedCornerShape(16.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer segments clip to the border's left or right corners so their background
            // and click ripple stay inside the rounded outline; the middle segment needs no clip.
            FilterSegment(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(16.dp, 0.dp, 0.dp, 16.dp))
                    .clickable { filterRef(FavoritesFilterType.Likes) },
                text = stringResource(R.string.favorites_likes_title),
                enabled = currentFilter == FavoritesFilterType.Likes
            )
            // A fixed 1dp width with full height turns the Divider into a vertical separator
            // between segments.
            Divider(
                Modifier
                    .fillMaxHeight()
                    .width(1.dp)
            )

            FilterSegment(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { filterRef(FavoritesFilterType.SuperLikes) },
                text = stringResource(R.string.favorites_super_likes_title),
                enabled = currentFilter == FavoritesFilterType.SuperLikes
            )
            Divider(
                Modifier
                    .fillMaxHeight()
                    .width(1.dp)
            )

            FilterSegment(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(0.dp, 16.dp, 16.dp, 0.dp))
                    .clickable { filterRef(FavoritesFilterType.Matches) },
                text = stringResource(R.string.favorites_matches_title),
                enabled = currentFilter == FavoritesFilterType.Matches
            )
        }
    }
}

/**
 * Selected segments get the secondary background with white text, and the others use primary with
 * primaryText. The enabled flag only picks colors and does not block clicks, which come from the
 * caller's modifier.
 */
@Composable
fun FilterSegment(modifier: Modifier, text: String, enabled: Boolean) {
    val background = if (enabled) TwentyFourBabyTheme.colors.secondary else TwentyFourBabyTheme.colors.primary
    val color = if (enabled) ColorPalette.white else TwentyFourBabyTheme.colors.primaryText
    // The background is appended after the caller's clip, so it is painted within the clipped
    // shape.
    Box(modifier = modifier.background(background), contentAlignment = Alignment.Center) {
        Text(
            text,
            color = color,
            textAlign = TextAlign.Center,
            style = TwentyFourBabyTheme.typography.buttonLabel1
        )
    }
}
