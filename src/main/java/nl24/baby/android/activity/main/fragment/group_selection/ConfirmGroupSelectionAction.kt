/*
 * Confirms a group choice by launching SaveGroupSelectionSuspend for the item's group in the
 * fragment's view-lifecycle scope, then telling the listener that selection is done.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import androidx.lifecycle.lifecycleScope
import groups.SaveGroupSelectionSuspend
import kotlinx.coroutines.launch

class ConfirmGroupSelectionAction(
    private val fragment: GroupSelectionFragment,
    private val group: SelectionUiModel.GroupItem,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = SaveGroupSelectionSuspend(
                fragment = fragment,
                group = group.group,
            ),
        )
        // Runs right after the launch, without waiting for the save; a null listener skips it.
        fragment.listener?.onSelectionDone()
    }
}
