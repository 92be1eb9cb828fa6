/*
 * Captures a group item and its handler, turning the handler into a no-argument Function0 usable
 * as a click action.
 */
package nl24.baby.android.activity.main.fragment.group_selection

class GroupClickCallback(
    private val onClick: (SelectionUiModel.GroupItem) -> Unit,
    private val group: SelectionUiModel.GroupItem,
) : Function0<Unit> {
    override fun invoke() {
        onClick(group)
    }
}
