/*
 * Shows the library's list screen in a Compose view and provides the tracker to the tree. Each
 * navigation callback first sends an analytics event and then navigates. The search field goes to
 * the search destination. A category card goes to the details destination, carrying the tapped
 * Category that LibraryDetailsFragment reads as its argument.
 */
package nl24.baby.android.feature.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.analytics.TrackingLocal
import app.library.ui.LibraryListScreen
import app.library.ui.NavigateToLibraryDetailsDirections
import app.theme.AppTheme
import nl24.baby.android.R

/** The knowledge library: a search field and the categories, two to a row. */
class LibraryListFragment : LibraryFragmentBase() {

    /**
     * Read by the callbacks as well as the CompositionLocal; as a lateinit property, it must be
     * assigned before the view is created.
     */
    lateinit var tracker: Tracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(TrackingLocal.trackingLocal provides tracker) {
                    AppTheme.ApplyTheme(navController = findNavController()) {
                        // The callbacks call findNavController when they run, on the ComposeView
                        // this apply block builds. The category's enum name is the analytics
                        // label, e.g. Baby sends "Baby".
                        LibraryListScreen(
                            navigateUp = { findNavController().navigateUp() },
                            navigation = {
                                tracker.track(AnalyticsEvent.LibrarySearchClick)
                                findNavController().navigate(R.id.librarySearchFragment)
                            },
                            categoryClickHandler = { category ->
                                tracker.track(AnalyticsEvent.LibraryCategoryClick(category.name))
                                findNavController().navigate(NavigateToLibraryDetailsDirections(category))
                            },
                        )
                    }
                }
            }
        }
}
