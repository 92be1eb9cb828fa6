package app.groups.leave

import diary.repository.BraveVanService
import groups.GroupSelectionState
import nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionViewModel

/**
 * Loads one page of the user's groups for the group picker: the next page number (null after the last page) and
 * the page's groups.
 */
class LeaveGroupLoader(
    private val viewModel: GroupSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Int?) -> Pair<Int?, List<GroupSelectionState.GroupInfo>> {
    override suspend fun invoke(page: Int?): Pair<Int?, List<GroupSelectionState.GroupInfo>> {
        val groups = viewModel.groupRepository.getGroups(page)
        return groups?.pagination?.nextPage to groups?.entries.orEmpty().filterNotNull()
            .map { GroupSelectionState.GroupInfo(it.id, it.name) }
    }
}
