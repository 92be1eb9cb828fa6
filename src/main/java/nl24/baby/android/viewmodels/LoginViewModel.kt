package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import T.Optional
import app.network.ErrorMessageMapper
import app.network.TokenStorage
import app.model.input.SignInInput

class LoginViewModel(val apiStorage: TokenStorage) : ViewModel() {

    val submitting = MutableLiveData<Boolean>().apply { value = false }

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val statusMessage = MutableLiveData<String>()
    val errorState = MutableLiveData<ErrorMessageMapper>()

    /**
     * Constructs a login request from the provided email and password.
     *
     * @param deviceToken Token of the current device, or null.
     * @return [SignInInput] to be sent to the server for login, or null if email or password is missing.
     */
    fun buildLoginRequest(deviceToken: String?): SignInInput? {
        // Only an unset value aborts; empty strings still produce a request.
        val email = email.value ?: return null
        val password = password.value ?: return null

        // A null token becomes Absent, so the field is left out of the request instead of being
        // sent as null.
        val token = if (deviceToken == null) Optional.Absent else Optional.Present(deviceToken)
        return SignInInput(token, email, password)
    }
}
