package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.model.input.StatusType

/**
 * ViewModel to handle password reset flow state, including email input,
 * loading state and error or success tracking.
 */
class PasswordResetViewModel(client: ApolloHolder) : ViewModel() {
    // User input for the email to receive the reset link
    val email = MutableLiveData<String>()

    // Indicates whether the reset request is in progress
    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    // Holds the status response from the server after sending a reset request
    val resetState = MutableLiveData<StatusType>(null)

    // Holds any error state that may occur during the reset request
    val errorState = MutableLiveData<ErrorMessageMapper>(null)
}
