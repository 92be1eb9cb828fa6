/*
 * Turns a checklist id from the navigation arguments into an observable screen state. The id is
 * checked once, at construction. The checklist load flow is then mapped to error or success and
 * converted to a StateFlow that starts as loading.
 */
package nl24.baby.android.feature.checklist.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.source.ChatListSource
import app.chat.source.ChatSource
import app.coroutines.BackgroundDispatcher
import app.diary.cards.ItemListState
import app.result2.Result
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState.ErrorState
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState.LoadingState
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState.SuccessState

class ChecklistDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val background: BackgroundDispatcher,
    checklistRepository: ChatListSource,
    val checklistItemRepository: ChatSource,
) : ViewModel() {

    val state: StateFlow<ChecklistDetailsState>

    init {
        // The navigation argument "id" is required and must not be null
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        // A key that is present but holds null is rejected separately, so the two messages tell a
        // missing argument apart from a null one.
        val id = savedStateHandle.get<String>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")

        // The upstream load stays active for 5000 ms after the last collector leaves, so a brief
        // gap such as a configuration change reuses the running load instead of restarting it.
        // Success data must be the full item list variant, or the cast throws ClassCastException
        // while collecting.
        state = checklistRepository.loadChecklistById(id)
            .map { checklist ->
                when(checklist) {
                    is Result.Error -> ErrorState
                    is Result.Success -> SuccessState(checklist.data as ItemListState.Full)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadingState)
    }
}
