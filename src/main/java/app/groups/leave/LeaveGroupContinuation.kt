package app.groups.leave

import T5.E_2
import nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionViewModel

class LeaveGroupContinuation(
    val viewModel: GroupSelectionViewModel,
    val groupId: String
) : suspend (E_2) -> Unit {

    override suspend fun invoke(scope: E_2) {
        // Every exception from the fetch is swallowed, including coroutine cancellation, so the
        // caller sees no failure.
        try {
            viewModel.groupRepository.leaveGroup(groupId)
        } catch (e: Exception) {
            // errors are ignored
        }
    }
}
