/*
 * Opens card route details for the given id by substituting it into the "{id}" placeholder of the
 * route pattern.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.NavHostController
import app.navigation.Routes

class NavigateToIdRouteAction(private val navController: NavHostController) : (String) -> Unit {

    override fun invoke(id: String) {
        navController.navigate(Routes.NAV_SCREEN_CARD_ROUTE_DETAILS.route.replace("{id}", id))
    }
}
