/*
 * Turns the repository's stream of checklist results into screen state, exposed as a StateFlow
 * that starts as loading.
 */
package nl24.baby.android.feature.checklist.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.result2.Result
import app.chat.source.ChatListSource

class ChecklistListViewModel(
    checkListRepository: ChatListSource,
) : ViewModel() {

    /**
     * Collection upstream stays active for 5 seconds after the last subscriber leaves, so a brief
     * gap such as rotation does not restart loading. Any error result becomes ErrorState, which
     * drops its details.
     */
    val uiState = checkListRepository
        .loadAllChecklists()
        .map {
            when (it) {
                is Result.Success -> ChecklistListState.SuccessState(it.data)
                is Result.Error -> ChecklistListState.ErrorState
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ChecklistListState.LoadingState
        )
}
