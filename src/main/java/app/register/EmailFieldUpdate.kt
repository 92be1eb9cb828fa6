/*
 * Builds a state change for a typed email: it stores the text, turns off loading, and sets
 * isValidEmail only when the whole string matches the view model's pattern.
 */
package app.register

import app.settings.RegistrationViewState
import nl24.baby.android.ui.view.register.RegistrationViewModel

class EmailFieldUpdate(
    private val viewModel: RegistrationViewModel,
    private val email: String
) : (RegistrationViewState) -> RegistrationViewState
{
    override fun invoke(state: RegistrationViewState) =
        state.copy(
            email = email,
            isLoading = false,
            isValidEmail = viewModel.emailValidator.pattern.matcher(email).matches()
        )
}
