/*
 * Backs the group picker by combining paged groups from a cached LeaveGroupLoader source with the
 * selected id and the loaded group list into rows, each marked if selected, followed by a
 * placeholder footer. groupsState is handed to the cached source and is also used to filter the
 * rows. selectGroup sets the selection at once and stores it through the repository in the
 * background.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.map
import app.groups.leave.LeaveGroupContinuation
import app.groups.leave.LeaveGroupLoader
import diary.repository.BraveVanService
import groups.GroupSelectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.paging.cache.CachePagingSource

class GroupSelectionViewModel(
    internal val groupRepository: BraveVanService
) : ViewModel() {
    /**
     * Null until selectGroup runs, so no row is marked selected.
     */
    val selectedGroupId = MutableStateFlow<String?>(null)
    private val groupsState = MutableStateFlow<List<GroupSelectionState.GroupInfo>>(emptyList())

    fun selectGroup(id: String) {
        selectedGroupId.value = id
        viewModelScope.launch {
            groupRepository.setSelectedGroup(id)
        }
    }

    /**
     * combine emits new rows whenever the paged data, the selection or the group list changes.
     */
    val pagingData = combine(
        Pager(
            config = PagingConfig(
                pageSize = 30
            ),
        ) {
            val source = LeaveGroupLoader(this@GroupSelectionViewModel, null)
            val cached = CachePagingSource(
                source,
                groupsState
            )
            cached
        }.flow
            .cachedIn(viewModelScope),
        selectedGroupId,
        groupsState
    ) { data, id, groups ->
        // Only groups present in the current list are shown, the selected one is marked
        data.filter {
            groups.contains(it)
        }.map<GroupSelectionState.GroupInfo, SelectionUiModel> {
            // For example, with selection "b" and loaded groups a and b, the rows are GroupItem(a,
            // false), GroupItem(b, true) and then the placeholder.
            SelectionUiModel.GroupItem(
                group = it,
                selected = it.id == id
            )
        }.insertFooterItem(item = SelectionUiModel.PlaceholderItem())
    }

    /** The groups loaded so far. */
    val groups get() = groupsState.value

    /** What the group picker shows: the paged rows above. */
    val uiState get() = pagingData

    /** Leaves the group; a failure is ignored (see LeaveGroupContinuation). */
    suspend fun leaveGroup(id: String) = coroutineScope { LeaveGroupContinuation(this@GroupSelectionViewModel, id)(this) }
}
