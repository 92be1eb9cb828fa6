/*
 * Shows a paged list of selectable groups inside a rounded panel, with one row per group that
 * signals selection through its icon, font weight and text alpha. GroupSelectionScreen takes a
 * view model, turns its uiState flow into LazyPagingItems and passes them, with three callbacks,
 * to GroupSelectionContent. That content lays out one header item and then one lazy slot per paged
 * entry, handing each slot to GroupSelectionItemsContent. GroupListItem draws a single group row
 * and reports taps on its trailing button through onGroupClick.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import nl24.baby.android.R
import nl24.baby.android.theme.TwentyFourBabyTheme
import nl24.baby.android.theme.getColors
import nl24.baby.android.theme.getTypography

/**
 * Takes paging items that are already collected, so it depends only on a LazyPagingItems source
 * and the three callbacks, not on the view model.
 */
@Composable
fun GroupSelectionContent(
    groupItems: LazyPagingItems<SelectionUiModel>,
    onAddGroupClick: () -> Unit,
    onGroupClick: (SelectionUiModel.GroupItem) -> Unit,
    onGroupLongClick: (SelectionUiModel.GroupItem) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Fixed 50dp gap above the panel.
        Spacer(
            modifier = Modifier
                .height(50.dp),
        )
        // Padding comes before clip, so the panel is inset 10dp on each side and only its two
        // bottom corners are rounded by 12dp. Clip comes before background, so the fill follows
        // the rounded shape instead of the full rectangle.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 0.dp,
                )
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 12.dp,
                        bottomStart = 12.dp
                    )
                )
                .background(TwentyFourBabyTheme.colors.forumAction),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 12dp vertical content padding sits inside the scrollable area, so it scrolls
            // together with the rows.
            LazyColumn(
                contentPadding = PaddingValues(
                    horizontal = 0.dp,
                    vertical = 12.dp
                )
            ) {
                // A single header row placed ahead of the paged entries, which moves every paged
                // entry down by one position in the list.
                item {
                    Text(
                        modifier = Modifier.padding(vertical = 8.dp, horizontal = 12.dp),
                        text = "",
                        style = getTypography().captionTitle,
                        color = getColors().primaryText
                    )
                }
                // Creates one slot per paged entry. itemKey derives each key from the loaded
                // item's hashCode, and Compose requires keys to be unique within one lazy list.
                items(
                    count = groupItems.itemCount,
                    key = groupItems.itemKey { it.hashCode() },
                ) {
                    // The call with four arguments returns a function, which is then invoked with
                    // this item scope and the slot index, so each slot builds its content for
                    // index it.
                    GroupSelectionItemsContent(
                        groupItems,
                        onGroupClick,
                        onGroupLongClick,
                        onAddGroupClick
                    )(this, it)
                }
            }
        }
    }
}


/**
 * Entry point that gets the view model from Hilt by default, although a caller may pass its own
 * instance.
 */
@Composable
fun GroupSelectionScreen(
    viewModel: GroupSelectionViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
    onAddGroupClick: () -> Unit,
    onGroupClick: (SelectionUiModel.GroupItem) -> Unit,
    onGroupLongClick: (SelectionUiModel.GroupItem) -> Unit,
) {
    // collectAsLazyPagingItems collects the paging flow during composition, so newly loaded pages
    // and refreshes recompose the list.
    GroupSelectionContent(
        viewModel.uiState.collectAsLazyPagingItems(),
        onAddGroupClick,
        onGroupClick,
        onGroupLongClick,
    )
}

/**
 * Draws the row for one group. The caller supplies the outer modifier, so sizing and any handling
 * on the whole row are decided outside this function.
 */
@Composable
fun GroupListItem(
    modifier: Modifier,
    groupItem: SelectionUiModel.GroupItem,
    onGroupClick: (SelectionUiModel.GroupItem) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 4.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Shows a filled check when the group is selected and an empty radio circle otherwise.
            Icon(
                painter = if (groupItem.selected) {
                    painterResource(id = R.drawable.baseline_check_circle_24)
                } else {
                    painterResource(id = R.drawable.baseline_radio_button_unchecked_24)
                },
                contentDescription = null,
                tint = getColors().primaryText,
            )

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) lets the name take all the width left after the icons. The color copy
            // sets alpha, so a selected group gets full opacity (1f) and bold text, while an
            // unselected one gets 0.8f and normal weight.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = groupItem.group.name,
                color = getColors().primaryText.copy(if (groupItem.selected) 1f else 0.8f),
                style = getTypography().body.copy(fontWeight = if (groupItem.selected) FontWeight.Bold else FontWeight.Normal),
            )

            // Only this button forwards onGroupClick. Taps elsewhere in the row trigger nothing
            // inside this function.
            IconButton(
                onClick = {
                    onGroupClick(groupItem)
                },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_check_circle_outline_24),
                        contentDescription = null,
                        tint = getColors().primaryText,
                    )
                }
            )

        }

        // Divider below each row, with its height fixed at 1dp and the separator color used as its
        // background.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(getColors().separator),
        )

    }
}
