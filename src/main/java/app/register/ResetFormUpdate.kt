package app.register

import app.settings.RegistrationViewState

object ResetFormUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // The server could not be reached.
    override fun invoke(state: RegistrationViewState) =
        state.copy(isLoading = false, isOffline = true)
}
