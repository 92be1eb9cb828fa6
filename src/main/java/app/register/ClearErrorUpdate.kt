package app.register

import app.settings.RegistrationViewState

object ClearErrorUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // Sets isErrorCleared instead of resetting isError, which keeps its value.
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            isErrorCleared = true,
            isRegistrationSuccess = false
        )
}
