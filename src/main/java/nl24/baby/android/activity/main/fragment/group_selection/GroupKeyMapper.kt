/*
 * Gives each list entry a key: a group's id for group items, and the fixed string addNewGroup for
 * the placeholder.
 */
package nl24.baby.android.activity.main.fragment.group_selection

object GroupKeyMapper : Function1<SelectionUiModel, Any?> {
    override fun invoke(item: SelectionUiModel): String = when (item) {
        is SelectionUiModel.GroupItem -> item.group.id
        is SelectionUiModel.PlaceholderItem -> "addNewGroup"
    }
}
