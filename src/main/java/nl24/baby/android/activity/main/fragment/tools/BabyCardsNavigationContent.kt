/*
 * Hosts a nested Compose navigation graph for the baby cards tool inside a fragment's ComposeView,
 * starting at the navigator screen. The fragment's own NavController, found from the ComposeView,
 * is passed to the theme and used to leave the tool. A separate inner NavHostController moves
 * between the navigator, route, settings and route details screens. Settings and details each
 * guard their back callback with a remembered flag so that repeated taps pop the inner stack at
 * most once.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import app.navigation.Routes
import app.theme.AppTheme
import draberen.settings.ui.DrabeRenDetailsScreen
import draberen.settings.ui.BabyCardsSettingsScreen
import draberen.settings.ui.babyCardsScreen
import nl24.baby.android.theme.TwentyFourBabyTheme

@Composable
fun BabyCardsNavigationContent(
    composeView: ComposeView,
    fragment: BabyCardsFragment
) {
    AppTheme(navController = composeView.findNavController()) {
        Surface(modifier = Modifier.fillMaxWidth(), color = TwentyFourBabyTheme.colors.pageBackground) {
            // Remembered so the same inner controller and its back stack survive recomposition; it
            // is separate from the fragment's controller.
            val navHostController = rememberNavController()
            NavHost(navController = navHostController, startDestination = Routes.NAV_SCREEN_BABY_CARDS_NAVIGATOR.route) {
                composable(route = Routes.NAV_SCREEN_BABY_CARDS_ROUTE.route) {
                    // The call returns composable content, which the trailing parentheses invoke
                    // right away.
                    BabyCardsRouteContent(composeView, fragment)()
                }
                composable(route = Routes.NAV_SCREEN_BABY_CARDS_NAVIGATOR.route) {
                    // Callbacks in order open settings, open route details, open a gallery card by
                    // uuid and go to the default route. The trailing lambda leaves the tool
                    // through the fragment's outer controller.
                    babyCardsScreen(
                        fragment.ixmeTixViewModel,
                        {
                            navHostController.navigate(Routes.NAV_SCREEN_BABY_CARDS_SETTINGS.route)
                        }, {
                            navHostController.navigate(Routes.NAV_SCREEN_BABY_CARDS_ROUTE_DETAILS.route)
                        }, { birthCardUuid ->
                            fragment.navigateToGalleryCardDetails(navHostController, birthCardUuid)
                        }, NavigateToRouteAction(navHostController)
                    ) { composeView.findNavController().navigateUp() }
                }
                composable(route = Routes.NAV_SCREEN_BABY_CARDS_SETTINGS.route) {
                    // The flag is remembered per destination entry, so once set, further back taps
                    // on this screen are ignored until the entry is composed again.
                    var doubleClickProtection by remember { mutableStateOf(false) }
                    BabyCardsSettingsScreen(
                        ixmeTixViewModel = fragment.ixmeTixViewModel
                    ) {
                        if (!doubleClickProtection) {
                            doubleClickProtection = true
                            navHostController.navigateUp()
                        }
                    }
                }
                composable(route = Routes.NAV_SCREEN_BABY_CARDS_ROUTE_DETAILS.route) {
                    // Same guard as settings: a double tap would otherwise call navigateUp twice
                    // and pop the navigator screen as well.
                    var doubleClickProtection by remember { mutableStateOf(false) }
                    DrabeRenDetailsScreen(
                        fragment.drabeRenDetailViewModel,
                        toolsCallbacks = {
                            if (!doubleClickProtection) {
                                doubleClickProtection = true
                                navHostController.navigateUp()
                            }
                        })
                }
            }
        }
    }
}
