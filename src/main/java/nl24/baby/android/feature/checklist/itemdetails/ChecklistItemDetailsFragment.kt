/*
 * Hosts the checklist item details screen in a fragment. It returns a ComposeView whose content
 * wraps the screen first in a tracking composition local and then in the app theme. It passes the
 * screen its view model and an up-navigation callback.
 */
package nl24.baby.android.feature.checklist.itemdetails

import app.analytics.TrackingLocal.trackingLocal as LocalTracking
import app.analytics.Tracking
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import base.ComposeFragment
import theme.ApplyTheme

class ChecklistItemDetailsFragment : ComposeFragment() {

    private val viewModel: ChecklistItemDetailsViewModel by viewModels()

    /**
     * Must be assigned before the content first composes, because composition reads it to provide
     * LocalTracking.
     */
    lateinit var tracking: Tracking

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    LocalTracking provides tracking,
                ) {
                    ApplyTheme(
                        navController = findNavController(),
                    ) {
                        ChecklistItemDetailsScreen(
                            viewModel = viewModel,
                            navigateUp = { findNavController().navigateUp() },
                        )
                    }
                }
            }
        }
    }
}
