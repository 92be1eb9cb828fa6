/*
 * Runs the sign-up phase repository's submit on the background context and suspends until it
 * finishes, passing any exception to the caller.
 */
package app.register

import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.register.RegisterChildViewModel

suspend fun submitSignUpPhase(viewModel: RegisterChildViewModel) {
    withContext(viewModel.background) { viewModel.signUpPhaseRepository.submit() }
}
