/*
 * Draws the forum list's action row: two text buttons pushed to opposite ends, the left one
 * running onFilterClick and the right one onSortClick, both labelled in the theme's primary text
 * colour and body style.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.getColors
import app.theme.getTypography

/**
 * The forum list's action row: the filter button, with the number of tags the filter holds, and the sort button.
 */
@Composable
fun FilterSortActions(
    modifier: Modifier,
    filterCount: Int,
    onFilterClick: () -> Unit,
    onSortClick: () -> Unit,
) = Row(modifier = modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
    TextButton(onClick = onFilterClick) {
        // With filterCount 3 the label is forum_filter_count formatted with 3; at 0 or below the
        // plain forum_filter label shows, so an empty filter shows no count.
        Text(
            text = if (filterCount > 0) stringResource(R.string.forum_filter_count, filterCount) else stringResource(R.string.forum_filter),
            color = getColors().primaryText,
            style = getTypography().body,
        )
    }
    TextButton(onClick = onSortClick) {
        Text(text = stringResource(R.string.sort_topics), color = getColors().primaryText, style = getTypography().body)
    }
}
