/*
 * Handles a group click by opening a confirmation dialog whose callback is
 * ConfirmGroupSelectionAction, so saving goes through that callback.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import app.ads2.ConfirmDialog.Companion.showConfirmDialog

class GroupSelectionClickHandler(
    private val fragment: GroupSelectionFragment,
) : Function1<SelectionUiModel.GroupItem, Unit> {
    override fun invoke(group: SelectionUiModel.GroupItem) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        showConfirmDialog(
            context = fragment.requireContext(),
            callback = ConfirmGroupSelectionAction(
                fragment = fragment,
                group = group,
            ),
        )
    }
}
