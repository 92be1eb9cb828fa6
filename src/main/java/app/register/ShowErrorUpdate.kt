/*
 * Marks the registration as failed by setting isError and clearing isRegistrationSuccess, leaving
 * isLoading untouched.
 */
package app.register

import app.settings.RegistrationViewState

object ShowErrorUpdate : (RegistrationViewState) -> RegistrationViewState
{
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            isError = true,
            isRegistrationSuccess = false
        )
}
