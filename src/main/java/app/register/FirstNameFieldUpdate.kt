/*
 * Replaces the first name in the registration state and clears the error flag, leaving the other
 * fields as they are.
 */
package app.register

import app.settings.RegistrationViewState

class FirstNameFieldUpdate(
    private val firstName: String
) : (RegistrationViewState) -> RegistrationViewState
{
    override fun invoke(state: RegistrationViewState) =
        state.copy(firstName = firstName, isError = false)
}
