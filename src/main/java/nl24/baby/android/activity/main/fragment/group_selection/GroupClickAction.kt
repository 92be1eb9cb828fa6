/*
 * Binds one group item to a click handler, so a no-argument call passes that item on.
 */
package nl24.baby.android.activity.main.fragment.group_selection

class GroupClickAction(
    private val onGroupClick: (SelectionUiModel.GroupItem) -> Unit,
    private val group: SelectionUiModel.GroupItem,
) : Function0<Unit> {
    override fun invoke() {
        onGroupClick(group)
    }
}
