/*
 * Shows one library category. It reads the Category from the fragment's "category" argument and
 * builds a Compose view. That view provides the tracker to the tree, applies the app theme, and
 * hands LibraryBrowserScreen the category's titleRes and an up action.
 */
package nl24.baby.android.feature.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.navigation.findNavController
import app.analytics.Tracking
import app.analytics.TrackingLocal
import app.library.ui.LibraryBrowserScreen
import app.theme.AppTheme

/** One category of the knowledge library, its pages shown in the library's browser. */
class LibraryDetailsFragment : LibraryFragmentBase() {

    /**
     * Must be assigned before setContent's composition reads it; as a lateinit property, reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: Tracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing or null argument fails here with IllegalArgumentException, before any view is
        // built, not later inside the composition.
        val category = BundleCompat.getSerializable(requireArguments(), "category", Category::class.java)
            ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(TrackingLocal.trackingLocal provides tracker) {
                    AppTheme.ApplyTheme(navController = findNavController()) {
                        LibraryBrowserScreen({ findNavController().navigateUp() }, category.titleRes)
                    }
                }
            }
        }
    }
}
