/*
 * Shows the onboarding screen and wires its two callbacks to the fragment view's NavController.
 * One opens the cards destination with the fragment's current tab and filter args. The other
 * navigates back.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import app.navigation.args.NavigateToBabyCards
import app.ixmetix.IxmeTixOnboardingScreen

/**
 * The onboarding destination's content (BabyCardsNavigationContent calls it there).
 */
class BabyCardsRouteContent(
    private val view: ComposeView,
    private val fragment: BabyCardsFragment
) {

    @Composable
    operator fun invoke() {

        // Both callbacks look up the controller from the view only when they run, not during
        // composition.
        IxmeTixOnboardingScreen(navigateToBabyCardsFilter = {
            val controller = view.findNavController()
            controller.navigate(
                NavigateToBabyCards(
                    fragment.navArgs.tab,
                    fragment.navArgs.filter
                )
            )

        }, navigateUp = {
            view.findNavController().navigateUp()
        })
    }
}
