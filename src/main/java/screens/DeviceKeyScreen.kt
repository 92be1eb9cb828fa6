package screens

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.theme.AppTheme
import app.ui.navigation.NavHostGraphBuilder
import nl24.baby.android.ui.view.LocaleSelectionHandler
import nl24.baby.android.ui.view.NavigateToMainAction
import routes.Routes

/**
 * The sign-up flow of MainComposeActivity, in the app's theme: onboarding first, then the sign-up
 * graph. The device key goes with the sign-up request.
 */
@Composable
fun DeviceKeyScreen(
    deviceKey: String,
    onSignUpCompleted: NavigateToMainAction,
    onLocaleSelected: LocaleSelectionHandler,
) {
    val navController = rememberNavController()
    AppTheme.ApplyTheme(navController = navController) {
        NavHost(
            navController = navController,
            startDestination = Routes.Onboarding.route,
            builder = NavHostGraphBuilder(navController, deviceKey, onLocaleSelected, onSignUpCompleted),
        )
    }
}
