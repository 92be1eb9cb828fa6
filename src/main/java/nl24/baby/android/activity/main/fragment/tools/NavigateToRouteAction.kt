/*
 * Navigates to the default route, pushing it on top of the current back stack without popping
 * anything.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.NavHostController
import app.navigation.Routes

class NavigateToRouteAction(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigate(Routes.NAV_SCREEN_DEFAULT_ROUTE.route)
    }
}
