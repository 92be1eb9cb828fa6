package groups

import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionFragment

/** The confirmed group edit of the group picker: the fragment leaves the group and picks another one if it was shown. */
class SaveGroupSelectionSuspend(
    private val fragment: GroupSelectionFragment,
    private val group: GroupSelectionState.GroupInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.selectGroup(group)
}
