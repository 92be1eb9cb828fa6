/*
 * Builds the library list screen from two composable lambdas handed to ToolTemplate.render: a back
 * button that calls navigateUp, and a column with a search row above a grid of category cards.
 * Every Category entry is chunked into pairs, and each pair goes to CategoryRow, which draws one
 * or two CategoryCard instances. Tapping a card passes its category to categoryClickHandler, and
 * tapping the search row calls navigation. No screen state is kept; only the click lambdas are
 * remembered.
 */
package app.library.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.getColors
import app.theme.getTypography
import app.composables.clipRounded
import app.template.compose.ToolTemplate
import nl24.baby.android.R
import nl24.baby.android.feature.library.Category
import nl24.baby.android.feature.library.CategoryClickHandler
import nl24.baby.android.feature.library.ListNavigateUp
import nl24.baby.android.feature.library.ListTrackedNavigation

@Composable
fun LibraryListScreen(
    navigateUp: ListNavigateUp,
    navigation: ListTrackedNavigation,
    categoryClickHandler: CategoryClickHandler
) {
    ToolTemplate.render(
        {
            IconButton(onClick = { navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        {
            // With an odd number of entries, say 5, chunked(2) gives [a,b],[c,d],[e], so the last
            // row's getOrNull(1) is null and that category is drawn alone.
            Column {
                SearchButton(navigation)
                // Categories are laid out two per row
                Category.entries.chunked(2).forEach { row ->
                    CategoryRow(row[0], row.getOrNull(1), categoryClickHandler)
                }
            }
        }
    )
}

@Composable
internal fun CategoryRow(
    first: Category,
    second: Category?,
    categoryClickHandler: CategoryClickHandler
) {
    // A lone card is padded before the half fraction is applied, so its card width matches a
    // paired card. For a 360dp row, both paired cards get (360-12)/2 = 174dp, and the lone card
    // also gets (360-12)*0.5 = 174dp.
    if (second == null) {
        CategoryCard(
            modifier = Modifier
                .padding(end = 12.dp)
                .fillMaxWidth(fraction = 0.5f),
            category = first,
            categoryClickHandler = categoryClickHandler
        )
    } else {
        // IntrinsicSize.Max makes the row as tall as its taller card, so both cards stretch to the
        // same height when their names wrap to different line counts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both cards splits the width left after the 12dp gap equally between
            // them, and the fill modifiers stretch each card to the row's height.
            CategoryCard(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                category = first,
                categoryClickHandler = categoryClickHandler
            )
            CategoryCard(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                category = second,
                categoryClickHandler = categoryClickHandler
            )
        }
    }
}

@Composable
private fun CategoryCard(
    modifier: Modifier,
    category: Category,
    categoryClickHandler: CategoryClickHandler
) {
    // The click lambda is remembered with handler and category as keys, so it is only rebuilt when
    // one of them changes.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clipRounded(12.dp)
            .border(1.dp, getColors().outline, RoundedCornerShape(12.dp))
            .background(getColors().surface)
            .clickable(onClick = remember(categoryClickHandler, category) {{ categoryClickHandler(category) }})
    ) {
        // Crop scales the image to cover a full-width box of ratio 1.5, so a 174dp-wide card shows
        // a 116dp-tall image and cuts off any overflow.
        Image(
            painter = painterResource(category.imageRes),
            contentDescription = stringResource(category.nameRes),
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
        )

        // The same name string is used for the image description and this title. Hyphens.Auto lets
        // a long name break inside a word in a narrow card.
        Text(
            text = stringResource(category.nameRes),
            style = getTypography().bodyLarge.copy(hyphens = Hyphens.Auto),
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
        )
    }
}

@Composable
internal fun SearchButton(
    navigation: ListTrackedNavigation
) {
    // Modifier order matters here. The outer bottom padding spaces the row from the first category
    // row, and the clip comes before clickable so the ripple follows the rounded corners. The
    // final 16dp padding sits inside the border.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = remember(navigation) { { navigation() } })
            .border(1.dp, getColors().outline, RoundedCornerShape(12.dp))
            .background(getColors().surface)
            .padding(16.dp)
    ) {
        // weight(1f) gives the hint all the width the icon does not use, and the hint is cut to
        // one line with an ellipsis.
        Text(
            text = stringResource(R.string.library_search_hint),
            style = getTypography().bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )

        // In dark theme the icon takes the current content color; otherwise Color.Unspecified
        // leaves the drawable's own colors untinted.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            tint = if (isSystemInDarkTheme()) LocalContentColor.current else Color.Unspecified,
        )
    }
}
