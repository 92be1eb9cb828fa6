/*
 * Holds ready-made composable blocks styled with TwentyFourBabyTheme: a list title, a tinted icon
 * and a group list built from fixed data. None of them reads a view model. The group list feeds
 * its fixed items through a one-page paging flow into GroupSelectionContent with empty callbacks,
 * so it renders the content with no data loading and no click handling.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import groups.GroupSelectionState
import kotlinx.coroutines.flow.flowOf
import nl24.baby.android.R
import nl24.baby.android.theme.TwentyFourBabyTheme

/**
 * The LazyItemScope receiver means this block can only be placed as an item inside a lazy list. It
 * shows the select-group title as a caption, inset 16dp on both sides and 4dp below.
 */
val titleLambda: @Composable LazyItemScope.() -> Unit = {
    val colors = TwentyFourBabyTheme.colors
    val typography = TwentyFourBabyTheme.typography
    Text(
        text = stringResource(id = R.string.title_select_group),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 4.dp),
        color = colors.primaryText,
        style = typography.caption
    )
}

/**
 * The icon has no content description, so accessibility services skip it. Its tint follows the
 * theme's primary text color.
 */
val iconLambda: @Composable () -> Unit = {
    val colors = TwentyFourBabyTheme.colors
    Icon(
        painter = painterResource(id = R.drawable.ic_baselineschedule_24),
        contentDescription = null,
        tint = colors.primaryText
    )
}

/**
 * Ten groups are built with ids "1" to "10" and names "Group 1" to "Group 10". They are then
 * ordered by GroupComparator.
 */
val groupListLambda: @Composable () -> Unit = {
    val items = (1..10).map {
        // The second argument is true only for the item whose number is 2.
        SelectionUiModel.GroupItem(
            GroupSelectionState.GroupInfo(it.toString(), "Group $it"),
            it == 2
        )
    }.sortedWith(SelectionUiModel.GroupComparator())
    val pagedItems = flowOf(PagingData.from<SelectionUiModel>(items)).collectAsLazyPagingItems()
    val colors = TwentyFourBabyTheme.colors
    Box(
        modifier = Modifier
            .background(color = colors.pageBackground)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The callbacks are empty lambdas, so clicks and long clicks on this list change nothing.
        GroupSelectionContent(
            groupItems = pagedItems,
            onAddGroupClick = {},
            onGroupClick = {},
            onGroupLongClick = {}
        )
    }
}
