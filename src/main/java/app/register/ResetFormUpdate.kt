package app.register

import app.settings.RegistrationViewState

object ResetFormUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // Only raises isFormReset; email, firstName and other field values remain.
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            isFormReset = true,
            isRegistrationSuccess = false
        )
}
