/*
 * Hosts ReceiveFriendshipLinkScreen in a Hilt-injected fragment. onCreateView returns a
 * ComposeView whose content passes the injected tracking down through a composition local, applies
 * the theme with the view's nav controller and renders the screen with an up-navigation callback.
 */
package nl24.baby.android.friends

import app.analytics.TrackingLocal.trackingLocal as LocalTracking
import app.analytics.Tracking
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.friends.HiltReceiveFriendshipLinkFragment
import app.friends.invite.ReceiveFriendshipLinkScreen
import javax.inject.Inject
import theme.ApplyTheme

@AndroidEntryPoint
class ReceiveFriendshipLinkFragment : HiltReceiveFriendshipLinkFragment() {
    /**
     * Set by Hilt injection; as a lateinit it throws if read before that.
     */
    @Inject
    lateinit var tracking: Tracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            // Makes tracking readable by every composable below through LocalTracking.
            CompositionLocalProvider(LocalTracking provides tracking) {
                ApplyTheme(
                    navController = findNavController(),
                ) {
                    // This findNavController resolves on the ComposeView and searches its parents,
                    // so it works only once the view sits inside a navigation host; the lambda
                    // looks it up again each time it runs.
                    ReceiveFriendshipLinkScreen(navigateUp = { findNavController().navigateUp() })
                }
            }
        }
    }
}
