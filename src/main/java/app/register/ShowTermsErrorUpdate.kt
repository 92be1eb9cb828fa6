package app.register

import app.settings.RegistrationViewState

object ShowTermsErrorUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // An HTTP error or an unknown error_key.
    override fun invoke(state: RegistrationViewState) =
        state.copy(isLoading = false, isBackendError = true)
}
