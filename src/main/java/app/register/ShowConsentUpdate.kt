package app.register

import app.settings.RegistrationViewState

object ShowConsentUpdate : (RegistrationViewState) -> RegistrationViewState
{
    // Signed up: the screen goes on to store the child; loading stays on until then.
    override fun invoke(state: RegistrationViewState) =
        state.copy(isSignedUp = true)
}
