/*
 * Shows only a toolbar, whose up button runs the supplied navigate-up-or-run action.
 */
package signup

import androidx.compose.runtime.Composable
import app.composables.NavigateUpToolbar
import app.ui.navigation.NavigateUpOrRunAction

@Composable
internal fun SignUpWelcomeContent(
    navigateUp: NavigateUpOrRunAction
) {
    NavigateUpToolbar(
        onNavigateUp = navigateUp
    )
}
