package app.register

import app.settings.RegistrationViewState

class TermsAcceptedUpdate(
    private val termsAccepted: Boolean
) : (RegistrationViewState) -> RegistrationViewState
{
    // Only termsAccepted changes; an existing isTermsError stays set until replaced.
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            termsAccepted = termsAccepted
        )
}
