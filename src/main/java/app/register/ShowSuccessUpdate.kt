package app.register

import app.settings.RegistrationViewState

object ShowSuccessUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // Written while the sign-up request runs; the result replaces it.
    override fun invoke(state: RegistrationViewState) =
        state.copy(isLoading = true)
}
