package app.register

import app.settings.RegistrationViewState

object ShowLoadingUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // The server did not accept the email or password (error_key "validation_error").
    override fun invoke(state: RegistrationViewState) =
        state.copy(isLoading = false, isBadEmail = true)
}
