/*
 * Copies a Boolean into the registration state's isPrivacyPolicyAccepted field, so passing false
 * withdraws an earlier acceptance.
 */
package app.register

import app.settings.RegistrationViewState

class TermsAcceptedUpdate(
    private val termsAccepted: Boolean
) : (RegistrationViewState) -> RegistrationViewState
{
    // Only the privacy-policy flag changes.
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            isPrivacyPolicyAccepted = termsAccepted
        )
}
