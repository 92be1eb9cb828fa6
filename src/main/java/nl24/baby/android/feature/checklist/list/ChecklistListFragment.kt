/*
 * Hosts the checklist list screen as Compose content inside a fragment, connecting the view
 * model's state, up-navigation and item clicks to the navigation controller. Each click first
 * records an analytics event with the item's id and name, then navigates to the details
 * destination for that id.
 */
package nl24.baby.android.feature.checklist.list

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.analytics.TrackingLocal
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.diary.cards.ItemListState
import checklistui.ChildRegistrationEffect
import app.checklist.ui.NavigateToChecklistDetails
import app.checklist.ui.checklistListScreenFromViewModel
import javax.inject.Inject
import app.theme.AppTheme

class ChecklistListFragment : ChildRegistrationEffect() {

    /**
     * Injected field that must be set before onCreateView runs, because the composition reads it
     * both for the composition local and inside the click handler.
     */
    @Inject
    lateinit var tracking: Tracking

    /**
     * Scoped to this fragment, so the same instance and its state survive configuration changes.
     */
    private val viewModel: ChecklistListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Makes the tracker available to composables further down the tree, alongside the
            // direct track call in the click handler.
            CompositionLocalProvider(TrackingLocal.trackingLocal provides tracking) {
                AppTheme.ApplyTheme(
                    navController = findNavController(),
                ) {
                    checklistListScreenFromViewModel(
                        viewModel = viewModel,
                        navigateUp = { findNavController().navigateUp() },
                        clickHandler = { partial: ItemListState.Partial ->
                            tracking.track(
                                AnalyticsEvent.ChecklistCategoryClick(partial.id, partial.name)
                            )
                            findNavController().navigate(
                                NavigateToChecklistDetails(id = partial.id)
                            )
                        },
                    )
                }
            }
        }
    }
}
