/*
 * Handles a tap on a group: records it in the view model first, then tells the listener the
 * group's id and name and that selection is done.
 */
package nl24.baby.android.activity.main.fragment.group_selection

class GroupClickLambda(private val fragment: GroupSelectionFragment) : ((SelectionUiModel.GroupItem) -> Unit) {

    override fun invoke(item: SelectionUiModel.GroupItem) {
        fragment.viewModel.selectGroup(item.group.id)
        fragment.listener?.onGroupSelected(item.group.id, item.group.name)
        fragment.listener?.onSelectionDone()
    }

}
