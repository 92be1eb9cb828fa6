package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import navigation.routes.ToolsRoute

/**
 * The inclusive pop removes the start destination too, so back from Home leaves this graph instead
 * of returning to it.
 */
class NavigateToRalriMexRoute(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        // Clears the back stack up to and including the start destination.
        controller.navigate(ToolsRoute.Home.route) {
            popUpTo(controller.graph.findStartDestination().id) {
                inclusive = true
            }
        }
    }
}
