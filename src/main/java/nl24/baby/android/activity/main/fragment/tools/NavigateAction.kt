/*
 * A callable that, when invoked, moves the given controller to the baby names route.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.NavHostController
import navigation.graph.main.routes.NavRoutes

class NavigateAction(
    private val controller: NavHostController,
) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoutes.BABY_NAMES)
    }
}
