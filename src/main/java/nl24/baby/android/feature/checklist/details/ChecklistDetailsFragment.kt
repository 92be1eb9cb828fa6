/*
 * Shows a checklist's details as a Compose screen inside a fragment. The view model supplies the
 * screen state to the route composable, and the fragment's nav controller supplies the callbacks.
 * Back navigates up. Clicking an item records an analytics event with the item's id and name, then
 * navigates to the item details destination with that id.
 */
package nl24.baby.android.feature.checklist.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.analytics.TrackingLocal
import checklist.details.compose.ChecklistDetailsBaseFragment
import checklist.details.compose.ChecklistDetailsRoute
import checklist.details.compose.ChecklistItemDetailsDirections
import nl24.baby.android.theme.ApplyTheme

class ChecklistDetailsFragment : ChecklistDetailsBaseFragment() {

    private val viewModel: ChecklistDetailsViewModel by viewModels()
    /**
     * Must be assigned before the composition first runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var tracking: Tracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Exposes tracking to every composable below through the composition local, so
                // nested UI can log events without receiving it as a parameter.
                CompositionLocalProvider(TrackingLocal.trackingLocal provides tracking) {
                    val navController = findNavController()
                    ApplyTheme(navController = navController) {
                        ChecklistDetailsRoute(
                            viewModel = viewModel,
                            onBackClicked = findNavController()::navigateUp,
                            onItemClickHandler = {
                                tracking.track(AnalyticsEvent.ChecklistItemClick(it.id, it.name))
                                findNavController().navigate(ChecklistItemDetailsDirections(it.id))
                            }
                        )
                    }
                }
            }
        }
    }
}
