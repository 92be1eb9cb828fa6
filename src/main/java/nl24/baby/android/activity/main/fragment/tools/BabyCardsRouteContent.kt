package nl24.baby.android.activity.main.fragment.tools

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import app.navigation.args.NavigateToBabyCards
import app.ixmetix.IxmeTixOnboardingScreen

/**
 * Shaped as composable destination content; the scope and back stack entry are not used.
 */
class BabyCardsRouteContent(
    private val view: ComposeView,
    private val fragment: BabyCardsFragment
) :
    @Composable
    AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        IxmeTixOnboardingScreen(null, {
            // Controller and navArgs are read at click time, forwarding the current tab and
            // filter.
            val controller = view.findNavController()
            controller.navigate(
                NavigateToBabyCards(
                    fragment.navArgs.tab,
                    fragment.navArgs.filter
                )
            )

        }, onLogin = {
            view.findNavController().navigateUp()
        })
    }
}
