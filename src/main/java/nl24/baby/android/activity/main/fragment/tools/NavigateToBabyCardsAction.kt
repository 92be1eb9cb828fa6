/*
 * Navigates to the baby cards overview and pops everything up to and including the graph's start
 * destination, leaving the overview as the root.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.navigation.Routes

class NavigateToBabyCardsAction(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigate(Routes.NAV_SCREEN_BABY_CARDS_OVERVIEW.route) {
            popUpTo(navController.graph.findStartDestination().id, PopUpToInclusiveBuilder)
        }
    }
}
