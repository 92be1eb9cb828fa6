/*
 * Builds the content for a navigation destination that shows the onboarding screen, wired to the
 * outer NavController found from the ComposeView.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import app.ralrimex.RalriMexOnboardingScreen
import app.navigation.args.NavigateToRalriMex

fun RalriMexRoute(
    ralriMexFragment: RalriMexFragment,
    composeView: ComposeView
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        RalriMexOnboardingScreen(
            navigateAction = {
                composeView.findNavController().navigate(
                    NavigateToRalriMex(
                        tab = ralriMexFragment.navArgs.tab,
                        filter = ralriMexFragment.navArgs.filter
                    )
                )
            },
            navigateUpAction = { composeView.findNavController().navigateUp() })
    }
