/*
 * Exposes one checklist item as UI state. The required "id" navigation argument is read once at
 * construction. The repository's findById flow is mapped from Result to item details states and
 * held as a StateFlow for the screen.
 */
package nl24.baby.android.feature.checklist.itemdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.result2.Result
import app.chat.source.ChatSource

class ChecklistItemDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    checklistItemRepository: ChatSource,
) : ViewModel() {

    val uiState: StateFlow<ChecklistItemDetailsState>

    init {
        // The navigation argument "id" is required and must not be null
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<String>("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")

        uiState = checklistItemRepository.findById(id = id)
                .map {
                    // Error becomes ErrorState and Success wraps its data; as the map's value,
                    // this when must cover every Result subtype.
                    when (it) {
                        is Result.Error -> ChecklistItemDetailsState.ErrorState
                        is Result.Success -> ChecklistItemDetailsState.SuccessState(
                                checklistItem = it.data,
                        )
                    }
                }
                .stateIn(
                        scope = viewModelScope,
                        started = SharingStarted.WhileSubscribed(5000),
                        initialValue = ChecklistItemDetailsState.LoadingState,
                )
    }
}
