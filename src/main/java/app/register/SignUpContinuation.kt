/*
 * Passes the email to the view model's submitRegistration and returns nothing.
 */
package app.register

import nl24.baby.android.ui.view.register.RegistrationViewModel

suspend fun SignUpContinuation(
    viewModel: RegistrationViewModel,
    email: String
) {
    viewModel.submitRegistration(email)
}
