/*
 * Hosts ShareFriendshipLinkScreen in a Hilt-injected fragment and turns the screen's share
 * callback into an Android share sheet. onCreateView returns a ComposeView that provides the
 * injected tracking through a composition local and applies the theme with the view's nav
 * controller. When the screen reports an invitation, the fragment builds a localized message
 * around it and launches a system chooser for a plain-text send.
 */
package nl24.baby.android.friends

import app.analytics.TrackingLocal.trackingLocal as LocalTracking
import app.analytics.Tracking
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.friends.HiltShareFriendshipLinkFragment
import app.friends.invite.ShareFriendshipLinkScreen
import javax.inject.Inject
import nl24.baby.android.R
import theme.ApplyTheme

@AndroidEntryPoint
class ShareFriendshipLinkFragment : HiltShareFriendshipLinkFragment() {
    /**
     * Set by Hilt injection and read inside setContent, so it must be filled before the
     * composition first runs.
     */
    @Inject
    lateinit var tracking: Tracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            CompositionLocalProvider(LocalTracking provides tracking) {
                ApplyTheme(
                    navController = findNavController(),
                ) {
                    // The invitation value fills the placeholder of the string resource, giving
                    // the message body that is sent.
                    ShareFriendshipLinkScreen { invitation ->
                        val emailIntro = getString(R.string.friends__invite_friends__email_intro, invitation)
                        // createChooser with a null title shows the system chooser under its
                        // default title.
                        startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND).apply {
                                    putExtra(Intent.EXTRA_TEXT, emailIntro)
                                    // The text/plain type limits the chooser to apps that accept
                                    // plain-text shares.
                                    type = "text/plain"
                                },
                                null,
                            )
                        )
                    }
                }
            }
        }
    }
}
