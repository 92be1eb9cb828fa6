package app.register

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl24.baby.android.ui.view.NavigateToMainAction
import signup.SignUpSuccessView

/**
 * Only the sign-up completion action is supplied; the first argument is always passed as null.
 */
@Composable
fun SignUpSuccessScreen(onSignUpCompleted: NavigateToMainAction) {
    SignUpSuccessView(Modifier, onSignUpCompleted = onSignUpCompleted)
}
