/*
 * Shows the library's search page in a Compose view: it provides the tracker, applies the theme
 * and hands LibraryBrowserScreen an up action. It takes no arguments; where LibraryDetailsFragment
 * passes a category's titleRes, this passes the fixed library_url_search resource.
 */
package nl24.baby.android.feature.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.analytics.Tracking
import app.analytics.TrackingLocal
import app.library.ui.LibraryBrowserScreen
import app.theme.AppTheme
import nl24.baby.android.R

/** The knowledge library's search page, shown in the library's browser. */
class LibrarySearchFragment : LibraryFragmentBase() {

    /**
     * As a lateinit property, it must be set before the composition provides it.
     */
    lateinit var tracker: Tracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(TrackingLocal.trackingLocal provides tracker) {
                    AppTheme.ApplyTheme(navController = findNavController()) {
                        LibraryBrowserScreen({ findNavController().navigateUp() }, R.string.library_url_search)
                    }
                }
            }
        }
}
