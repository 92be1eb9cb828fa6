package app.register

import app.settings.RegistrationViewState

object ShowConsentUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // Sets isConsent only; isRegistrationSuccess is left untouched, unlike the other updates.
    override fun invoke(state: RegistrationViewState) =
        state.copy(isConsent = true)
}
