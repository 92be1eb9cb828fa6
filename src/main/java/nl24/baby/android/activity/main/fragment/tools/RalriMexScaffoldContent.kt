/*
 * Builds the name tool's UI: a theme and a page-background surface wrap a nested NavHost whose
 * start destination is the names list. The list screen leads to intro, settings, name detail and
 * custom-name entry. The list, custom-name and settings screens share the fragment's view model.
 * Inner screens go back with the nested controller, while leaving the list goes through the
 * fragment view's outer controller.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import app.ralrimex.BabyNameAddCustomScreen
import app.ralrimex.BabyNameDetailsScreen
import app.ralrimex.RalriMexScreen
import app.ralrimex.RalriMexSettingsScreen
import navigation.routes.ToolsRoute
import nl24.baby.android.theme.ApplyTheme
import nl24.baby.android.theme.TwentyFourBabyTheme

class RalriMexScaffoldContent(
    private val view: ComposeView,
    private val fragment: RalriMexFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The theme gets the outer, fragment-level controller, which is separate from the nested
        // one created below.
        ApplyTheme(navController = view.findNavController()) {
            val modifier = Modifier.fillMaxWidth()
            Surface(
                modifier,
                color = TwentyFourBabyTheme.colors.pageBackground
            ) {
                // Remembered so the nested back stack survives recomposition; it is independent of
                // the fragment's NavController.
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = ToolsRoute.Names.route) {

                    // The intro content is a separate callable object built from the fragment and
                    // the outer view.
                    composable(route = ToolsRoute.Intro.route, content = RalriMexRoute(fragment, view))
                    // Callback order is intro, settings, detail by id (the {id} placeholder is
                    // replaced, so "7" yields the route with 7 in its place), add-custom, and a
                    // last one that navigates up on the outer controller to leave the tool.
                    composable(route = ToolsRoute.Names.route)
                    { RalriMexScreen(fragment.ralriMexViewModel,
                        { navController.navigate(ToolsRoute.Intro.route) },
                        { navController.navigate(ToolsRoute.NamesSettings.route) },
                        { navController.navigate(ToolsRoute.NameDetail.route.replace("{id}", it)) },
                        { navController.navigate(ToolsRoute.AddCustomName.route) },
                        { view.findNavController().navigateUp() }
                        )
                    }

                    composable(route = ToolsRoute.NameDetail.route)
                    { BabyNameDetailsScreen {
                        navController.navigateUp()
                        }
                    }

                    composable(route = ToolsRoute.AddCustomName.route) {
                        BabyNameAddCustomScreen(ralriMexViewModel = fragment.ralriMexViewModel) {
                            navController.navigateUp()
                        }
                    }
                    composable(route = ToolsRoute.NamesSettings.route) {
                        RalriMexSettingsScreen(
                            null,
                            fragment.ralriMexViewModel
                        ) {
                            navController.navigateUp()
                        }
                    }
                }
            }
        }
    }
}
