package app.register

import app.settings.RegistrationViewState

object ShowSuccessUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // Sets success only; isLoading and isError keep their previous values.
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            isRegistrationSuccess = true
        )
}
