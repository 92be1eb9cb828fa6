package app.register

import app.settings.RegistrationViewState

object ShowLoadingUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // Resets isRegistrationSuccess; isError and isTermsError keep their current values.
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            isLoading = true,
            isRegistrationSuccess = false
        )
}
