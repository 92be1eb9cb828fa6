/*
 * Holds the add-kid state from the SavedStateHandle, and checkEligibility stores whichever sign-up
 * answer the handle carries through the kid source.
 */
package nl24.baby.android.ui.view.register

import addkid.model.AddKidData
import addkid.model.AddKidState
import addkid.model.LoadState2
import app.analytics.TrackingContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import app.model2.SelectedDateState
import app.register.SignUpKidSource
import app.register.SignUpSubmitter

class RegisterChildViewModel constructor(
    val savedStateHandle: SavedStateHandle,
    val registerChildRepository: SignUpKidSource,
    val signUpPhaseRepository: SignUpSubmitter,
    val childDataSource: TrackingContext,
    val background: CoroutineDispatcher
) : ViewModel() {

    val addKidState = savedStateHandle.getStateFlow(
        "addKidState",
        AddKidState()
    )

    /**
     * Keys are tested in order, so wishToConceive wins over dueDate and dueDate over kidData. A
     * key that is present with a null value makes requireNotNull throw. With none of the three
     * keys, the result is LoadStateLoading and nothing is stored.
     */
    suspend fun checkEligibility() = when {
        savedStateHandle.contains("wishToConceive") -> registerChildRepository.storeWishToConceive()
        savedStateHandle.contains("dueDate") -> registerChildRepository.storeUnborn(
            requireNotNull(savedStateHandle.get<SelectedDateState>("dueDate"))
        )
        savedStateHandle.contains("kidData") -> registerChildRepository.storeKidData(
            requireNotNull(savedStateHandle.get<AddKidData>("kidData"))
        )
        else -> LoadState2.LoadStateLoading
    }

}
