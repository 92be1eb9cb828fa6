package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.graphql2.UpdatePasswordMutation

/**
 * ViewModel to manage password confirmation and form state validation.
 *
 * Holds observable values for new and confirmed passwords, and determines whether
 * both fields meet basic validation criteria (length and non-blank state).
 */
class PasswordEditViewModel(client: ApolloHolder) : ViewModel() {

    // User's new password input
    val newPassword = MutableLiveData<String>()

    // Confirmation of the new password
    val confirmPassword = MutableLiveData<String>()

    val result = MutableLiveData<UpdatePasswordMutation.Data?>(null)

    val errorState = MutableLiveData<ErrorMessageMapper?>(null)

    /**
     * Validates whether both password fields contain valid input.
     *
     * Rules:
     * - Must not be null or blank
     * - Must be at least 8 characters long
     *
     * @return true if both password fields are considered valid, false otherwise.
     */
    fun arePasswordsValid(): Boolean {
        // An unset field counts as empty and so is invalid.
        val pass = newPassword.value.orEmpty()
        val confirm = confirmPassword.value.orEmpty()

        // Each field is checked on its own, not against the other. Both tests are needed: "abc"
        // fails the length test, while eight spaces pass it but fail isBlank.
        return !pass.isBlank() && pass.length >= 8 &&
                !confirm.isBlank() && confirm.length >= 8
    }
}
