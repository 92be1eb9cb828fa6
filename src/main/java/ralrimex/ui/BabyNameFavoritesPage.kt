/*
 * Shows a favorites screen: a three-segment filter bar and an add-custom-name button on top, with
 * a three-page horizontal pager filling the rest. Tapping a segment only reports the chosen
 * FavoritesFilter through likeCardRef and does not change the page itself. The page changes only
 * when state.currentFilter changes, because an effect scrolls the pager to that filter's ordinal.
 * Swiping is turned off, so the shown page always follows the filter in state. The paging lists
 * and callbacks are handed unchanged to FavoritesPagerPage for every page.
 */
package ralrimex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import nl24.baby.android.R
import app.theme.ColorPalette
import nl24.baby.android.theme.TwentyFourBabyTheme
import nl24.baby.android.theme.colors
import nl24.baby.android.theme.typography
import app.ralrimex.state.RalriMexScreenState
import app.ralrimex.state.ListItem
import app.ralrimex.ToggleSuperLikeReference
import app.ralrimex.SetFilterReference
import app.onboarding.FavoritesFilter
import draberen.settings.ui.IxmeTixRalriMexReference
import draberen.settings.ui.IxmeTixResetReference
import draberen.settings.ui.LikeCardRef
import nl24.baby.android.activity.main.fragment.tools.NavigateAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction

/**
 * Full-width banner row that calls navigateAction on tap. The modifier order sets the shape: clip
 * comes first so the grey fill and the click ripple keep the 8dp rounded corners. Padding comes
 * after clickable, so the padded area is tappable too.
 */
@Composable
fun AddCustomNameButton(
    modifier: Modifier,
    navigateAction: () -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = ColorPalette.paleGrey)
            .clickable { navigateAction() }
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all width left over after the arrow, so a long translated
        // title is cut to one ellipsized line instead of pushing the arrow out of view.
        Text(
            modifier = Modifier.weight(1f),
            style = typography.paragraph1,
            color = colors.primaryText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            text = stringResource(id = R.string.top_banner_favorites_add_custom_title)
        )
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The arrow is decorative because the title already states the action, so it has no
            // content description.
            Icon(painter = painterResource(id = R.drawable.ic_arrow_forward_24dp), tint = colors.primaryText, contentDescription = null)
        }
    }
}

/**
 * The caller owns the state. This composable never changes currentFilter itself; it only forwards
 * taps and callbacks. Note that navigateToIdRouteAction, setFilterReference and
 * toggleSuperLikeReference go to FavoritesPagerPage under differently named parameters.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BabyNameFavoritesPage(
    state: RalriMexScreenState,
    likes: LazyPagingItems<ListItem>,
    superLikes: LazyPagingItems<ListItem>,
    matches: LazyPagingItems<ListItem>,
    navigateToIdRouteAction: (String) -> Unit,
    navigateAction: () -> Unit,
    likeCardRef: (FavoritesFilter) -> Unit,
    toggleSuperLikeReference: ToggleSuperLikeReference,
    setFilterReference: SetFilterReference,
    babyCardsIntent: () -> Unit,
    babyCardsIntentReset: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header area. The bottom padding is zero so the pager starts right below the button, and
        // 12dp spacing separates the filter bar from the button.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FavoritesFilter(Modifier.fillMaxWidth(), state.currentFilter, likeCardRef)
            AddCustomNameButton(Modifier.fillMaxWidth(), navigateAction)
        }
        // Runs on first composition and again each time currentFilter changes. It jumps without
        // animation to the page whose index equals the enum ordinal, so an ordinal of 2 shows the
        // third page. The enum order must match the page order, and every ordinal must be below
        // the page count of 3.
        val pagerState = rememberPagerState()
        // Keeps the pager on the page of the selected filter
        LaunchedEffect(state.currentFilter) {
            pagerState.scrollToPage(state.currentFilter.ordinal)
        }
        // User scrolling is off so a swipe cannot leave the pager on a page that differs from
        // state.currentFilter.
        HorizontalPager(
            count = 3,
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
        ) { page ->
            FavoritesPagerPage(
                likes,
                viewModel = navigateToIdRouteAction,
                onClickName = setFilterReference,
                onSetFavoriteName = toggleSuperLikeReference,
                onSettingsClick = babyCardsIntentReset,
                filter = state,
                onFiltersClick = babyCardsIntent,
                superLikesItems = superLikes,
                matchesItems = matches,
            )(this, page)
        }
    }
}

/**
 * Segmented control with three equal-width segments inside a 32dp pill border. Each tap passes its
 * fixed FavoritesFilter value to likeCardRef, and a segment is drawn as selected when it equals
 * currentFilter.
 */
@Composable
fun FavoritesFilter(modifier: Modifier, currentFilter: FavoritesFilter, likeCardRef: (FavoritesFilter) -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(height = 32.dp)
                .border(
                    width = 1.dp,
                    color = TwentyFourBabyTheme.colors.separator,
                    shape = RoundedCornerShape(16.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer segments are clipped to the border's 16dp radius on their outer corners
            // only. Without this, a selected segment's background and ripple would spill past the
            // rounded border. The middle segment needs no clip.
            FilterSegment(Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 0.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 16.dp
                    )
                )
                .clickable { likeCardRef(FavoritesFilter.Likes) },
                text = stringResource(id = R.string.top_banner_favorites_likes_filter_title),
                selected = currentFilter == FavoritesFilter.Likes
            )
            // One-pixel-wide separators take the row's full height. They are not weighted, so the
            // three segments share the width left after the two dividers.
            Divider(Modifier
                .fillMaxHeight()
                .width(1.dp))
            FilterSegment(Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable { likeCardRef(FavoritesFilter.SuperLikes) },
                text = stringResource(id = R.string.top_banner_favorites_super_likes_filter_title),
                selected = currentFilter == FavoritesFilter.SuperLikes
            )
            Divider(Modifier
                .fillMaxHeight()
                .width(1.dp))
            FilterSegment(Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 16.dp,
                        bottomEnd = 16.dp,
                        bottomStart = 0.dp
                    )
                )
                .clickable { likeCardRef(FavoritesFilter.Matches) },
                text = stringResource(id = R.string.top_banner_favorites_matches_filter_title),
                selected = currentFilter == FavoritesFilter.Matches
            )
        }
    }
}

/**
 * Draws one segment label centred in a box. When selected, the segment uses the theme's secondary
 * fill with white text; otherwise it uses the primary fill with the normal text colour. Click
 * handling and clipping come from the caller's modifier.
 */
@Composable
fun FilterSegment(modifier: Modifier, text: String, selected: Boolean) {
    val backgroundColor = if (selected) {
        TwentyFourBabyTheme.colors.secondary
    } else {
        TwentyFourBabyTheme.colors.primary
    }
    val primaryTextColor = if (selected) {
        ColorPalette.white
    } else {
        TwentyFourBabyTheme.colors.primaryText
    }
    Box(modifier
        .background(
            color = backgroundColor
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = primaryTextColor, style = TwentyFourBabyTheme.typography.buttonLabel1, textAlign = TextAlign.Center)
    }
}
