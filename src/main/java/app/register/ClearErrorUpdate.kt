package app.register

import app.settings.RegistrationViewState

object ClearErrorUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // The server refused this device (error_key "blocked").
    override fun invoke(state: RegistrationViewState) =
        state.copy(isLoading = false, isDeviceSuspended = true)
}
