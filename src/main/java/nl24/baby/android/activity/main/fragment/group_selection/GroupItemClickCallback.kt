/*
 * Adapts a captured group and its handler into a one-argument callback.
 */
package nl24.baby.android.activity.main.fragment.group_selection

class GroupItemClickCallback(
    private val onClick: (SelectionUiModel.GroupItem) -> Unit,
    private val group: SelectionUiModel.GroupItem,
) : Function1<SelectionUiModel.GroupItem, Unit> {
    /**
     * The clicked argument is ignored; the captured group is always passed instead.
     */
    override fun invoke(clicked: SelectionUiModel.GroupItem) {
        onClick(group)
    }
}
