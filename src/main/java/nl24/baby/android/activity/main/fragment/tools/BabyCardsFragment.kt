/*
 * Hosts the baby cards screens as Compose content inside a fragment, handing the tracking instance
 * down through TrackingLocal and passing the view and this fragment to BabyCardsNavigationContent.
 * The view models are scoped to this fragment. navigateToGalleryCardDetails fills the details
 * model with the matching card and then moves the given controller to the details route.
 */
package nl24.baby.android.activity.main.fragment.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.ExperimentalPagingApi
import androidx.navigation.NavHostController
import app.analytics.Tracking
import app.navigation.Routes
import app.analytics.TrackingLocal
import app.navigation.args.BabyCardsBaseFragment
import app.navigation.args.BabyCardsFragmentArgs
import nl24.baby.android.ui.view.babycards.DrabeRenDetailViewModel
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

@ExperimentalPagingApi
class BabyCardsFragment : BabyCardsBaseFragment() {

    /**
     * Must be set before the content first composes, because the composition reads it and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var tracking: Tracking

    /**
     * viewModels() creates each model lazily on first access, scoped to this fragment and kept
     * across configuration changes.
     */
    val ixmeTixViewModel: IxmeTixViewModel by viewModels()
    val drabeRenDetailViewModel: DrabeRenDetailViewModel by viewModels()
    val navArgs: BabyCardsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Every composable under this provider reads the same tracking through TrackingLocal.
            CompositionLocalProvider(
                TrackingLocal.trackingLocal provides tracking
            ) {
                BabyCardsNavigationContent(composeView, this@BabyCardsFragment)
            }
        }

        return composeView
    }

    /** Opens the details destination for a card of the deck or the favourites: the details model gets the card with that id first. */
    fun navigateToGalleryCardDetails(controller: NavHostController, birthCardUuid: String) {
        (ixmeTixViewModel.cards.firstOrNull { it.id == birthCardUuid } ?: ixmeTixViewModel.openedCard?.takeIf { it.id == birthCardUuid })?.let { card -> drabeRenDetailViewModel.mutableState.value = card }
        // Navigation happens even when neither the deck nor the opened card matched, so the
        // details state keeps its previous value.
        controller.navigate(Routes.NAV_SCREEN_BABY_CARDS_ROUTE_DETAILS.route)
    }
}
