/*
 * Loads the details of one name. The id comes from saved navigation arguments and the state starts
 * as Loading. Loading begins on the background dispatcher as soon as the ViewModel is built,
 * handled by a coroutine object that receives this ViewModel.
 */
package nl24.baby.android.ui.view.ralrimex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.ralrimex.RalriMexRepository
import app.ralrimex.LoadDetailsCoroutine
import app.ralrimex.state.NameDetailsState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BabyNameDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    background: CoroutineDispatcher,
    internal val ralriMexRepository: RalriMexRepository
) : ViewModel() {
    /**
     * requireNotNull throws if the "id" argument is missing, so the ViewModel cannot be built
     * without it.
     */
    internal val nameId: String = requireNotNull(savedStateHandle["id"])

    internal val state = MutableStateFlow<NameDetailsState>(NameDetailsState.Loading)
    val uiState = state.asStateFlow()

    init {
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(
            background,
            block = LoadDetailsCoroutine(this)
        )
    }

}
