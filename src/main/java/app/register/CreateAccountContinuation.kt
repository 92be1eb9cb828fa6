/*
 * Hands the sign-up data to the view model's repository and returns what store returns.
 */
package app.register

import nl24.baby.android.ui.view.register.RegistrationViewModel
import signup.SignUpData

suspend fun CreateAccountContinuation(
    viewModel: RegistrationViewModel,
    signUpData: SignUpData
) =
    viewModel.signUpRepository.store(signUpData)
