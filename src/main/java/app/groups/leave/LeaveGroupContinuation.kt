/*
 * A suspend function object that, when launched in a scope, has the view model's group repository
 * leave groupId and swallows any Exception.
 */
package app.groups.leave

import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionViewModel

class LeaveGroupContinuation(
    val viewModel: GroupSelectionViewModel,
    val groupId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.groupRepository.leaveGroup(groupId)
        } catch (e: Exception) {
            // errors are ignored
        }
    }
}
