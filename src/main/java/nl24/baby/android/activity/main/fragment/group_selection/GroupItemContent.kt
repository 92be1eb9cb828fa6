/*
 * Holds a modifier, a group and a click handler, and renders them as a GroupListItem when invoked
 * as a composable, so the row content can be passed around as an object.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GroupItemContent(
    private val modifier: Modifier,
    private val group: SelectionUiModel.GroupItem,
    private val onGroupClick: (SelectionUiModel.GroupItem) -> Unit,
) {
    @Composable
    operator fun invoke() {
        GroupListItem(
            modifier = modifier,
            groupItem = group,
            onGroupClick = onGroupClick,
        )
    }
}
