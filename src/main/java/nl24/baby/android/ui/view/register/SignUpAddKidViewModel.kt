/*
 * Keeps the child's name, date and gender in a SignUpAddKidViewState saved under signUpAddKid.
 * Name and date are set by copying the state, gender through genderUpdate, and addKidState emits
 * each result.
 */
package nl24.baby.android.ui.view.register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model2.SelectedDateState
import app.register.genderUpdate
import app.settings.Gender
import app.settings.SignUpAddKidViewState
import app.util.updateSavedState

class SignUpAddKidViewModel constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts from a default SignUpAddKidViewState only when the handle holds nothing under this
     * key.
     */
    val addKidState = savedStateHandle.getStateFlow(
        "signUpAddKid",
        SignUpAddKidViewState()
    )

    fun onNameUpdated(name: String) =
        savedStateHandle.updateSavedState<SignUpAddKidViewState>("signUpAddKid") { it.copy(name = name) }

    fun onDateSelected(date: SelectedDateState) =
        savedStateHandle.updateSavedState<SignUpAddKidViewState>("signUpAddKid") { it.copy(selectedDate = date) }

    fun onGenderUpdated(gender: Gender) = savedStateHandle.updateSavedState("signUpAddKid", genderUpdate(gender))

}
