package nl24.baby.android.ui.view.register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.settings.SignUpAddKidViewState

class SignUpAddKidViewModel constructor(
    private val stateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Restored from "signUpAddKid" when saved, otherwise starts from a default
     * SignUpAddKidViewState.
     */
    val addKidState = stateHandle.getStateFlow(
        "signUpAddKid",
        SignUpAddKidViewState()
    )

}
