package signup

import androidx.compose.runtime.Composable
import app.composables.navigateUpToolbar
import app.ui.navigation.NavigateUpOrRunAction

@Composable
internal fun SignUpWelcomeContent(
    navigateUp: NavigateUpOrRunAction
) {
    // Shows only a toolbar whose up action is the given navigateUp.
    navigateUpToolbar(
        navigateUp = navigateUp
    )
}
