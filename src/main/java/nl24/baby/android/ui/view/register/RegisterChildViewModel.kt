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
    private val stateHandle: SavedStateHandle,
    private val registerChildRepository: SignUpKidSource,
    private val signUpPhaseRepository: SignUpSubmitter,
    private val childDataSource: TrackingContext?,
    private val background: CoroutineDispatcher
) : ViewModel() {

    val addKidState = stateHandle.getStateFlow(
        "addKidState",
        AddKidState()
    )

    /**
     * Keys are checked in this order, so "wishToConceive" wins over "dueDate", which wins over
     * "kidData". If none is present, the result is LoadStateLoading without any repository call.
     */
    suspend fun checkEligibility() = when {
        stateHandle.contains("wishToConceive") -> registerChildRepository.loadKids()
        // requireNotNull throws if the key exists but holds null.
        stateHandle.contains("dueDate") -> registerChildRepository.addKid(
            requireNotNull(stateHandle.get<SelectedDateState>("dueDate"))
        )
        stateHandle.contains("kidData") -> registerChildRepository.submitKid(
            requireNotNull(stateHandle.get<AddKidData>("kidData"))
        )
        else -> LoadState2.LoadStateLoading
    }

}
