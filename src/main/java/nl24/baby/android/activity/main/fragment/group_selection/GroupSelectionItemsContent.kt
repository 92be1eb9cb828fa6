/*
 * Renders one row of a paged group list by index. A group item becomes a full-width clickable
 * GroupListItem, the placeholder becomes an add-group ActionButton, and an unloaded slot renders
 * nothing. Row clicks go to onGroupClick, the item's own click goes to onGroupEdit, and the button
 * calls onAddGroup. Each callback wrapper is remembered, so recomposition reuses it.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.composables.ActionButton
import nl24.baby.android.R

class GroupSelectionItemsContent(
    private val items: LazyPagingItems<SelectionUiModel>,
    private val onGroupClick: (SelectionUiModel.GroupItem) -> Unit,
    private val onGroupEdit: (SelectionUiModel.GroupItem) -> Unit,
    private val onAddGroup: () -> Unit,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // Indexing LazyPagingItems also signals Paging to load around this position; it yields
        // null while that entry is not loaded yet.
        when (val item = items[index]) {
            is SelectionUiModel.GroupItem -> {
                // Keyed on the handler and the item, so a new callback is made only when either of
                // them changes.
                val onRowClick = remember(onGroupClick, item) { GroupClickCallback(onGroupClick, item) }
                val modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onRowClick)
                // GroupListItem's own click is routed to the edit handler, separate from the
                // row-wide click.
                val onItemClick = remember(onGroupEdit, item) { GroupItemClickCallback(onGroupEdit, item) }
                GroupListItem(
                    modifier = modifier,
                    groupItem = item,
                    onGroupClick = onItemClick,
                )
            }

            is SelectionUiModel.PlaceholderItem -> {
                val modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                val text = stringResource(R.string.groups_add_group)
                // Remembered per onAddGroup, so the button keeps the same onClick instance across
                // recompositions.
                val onAddClick = remember(onAddGroup) { AddGroupCallback(onAddGroup) }
                ActionButton(
                    onClick = onAddClick,
                    modifier = modifier,
                    text = text,
                    // icon resource id
                    icon = R.drawable.ic_group_add,
                )
            }

            // Nothing is drawn for an unloaded slot; the row recomposes once Paging delivers the
            // item.
            null -> {}
        }
    }
}
