/*
 * Callable that navigates the given controller to the cards route, pushing it onto the back stack.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.NavHostController
import navigation.routes.ToolsRoute

class NavigateToCardsRoute(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(ToolsRoute.Cards.route)
    }
}
