package app.register

import app.settings.RegistrationViewState

object ShowTermsErrorUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // Also clears isRegistrationSuccess, so a terms error never coexists with success.
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            isTermsError = true,
            isRegistrationSuccess = false
        )
}
