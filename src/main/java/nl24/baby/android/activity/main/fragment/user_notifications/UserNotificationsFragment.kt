/*
 * Hosts the user notifications screen as Compose content inside a fragment and turns taps on feed
 * items into navigation. onCreateView returns a ComposeView whose content provides the tracking
 * object through TrackingLocal, applies the app theme with the view's nav controller, and draws
 * UserNotificationsRoute on a full-width page-background surface. The route receives the
 * fragment-scoped view model, a navigate-up callback and an event handler that matches each
 * FeedItem subtype to a destination. Name, card and partner-swiping items first take the
 * notificationToTools action and then open a second screen, while unmatched item types are
 * ignored.
 */
package nl24.baby.android.activity.main.fragment.user_notifications

import app.analytics.Tracking
import app.analytics.TrackingLocal
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import apptheme.ApplyTheme
import app.feed.FeedItem
import app.mainview.NavigateToBabyCards
import app.mainview.NavigateToRalriMex
import navigation.BaseFragment
import app.notifications.navigation.ToChatMessagesDirections
import app.notifications.navigation.ToBraveVanDirections
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel
import nl24.baby.android.theme.TwentyFourBabyTheme
import app.notifications.screen.UserNotificationsRoute
import util.createUserRequest
import nl24.baby.android.R

class UserNotificationsFragment : BaseFragment() {

    /**
     * Read inside the composition, so it must be assigned before the content is first composed;
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var tracking: Tracking

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance outlives
     * recreated views and configuration changes.
     */
    private val viewModel by viewModels<UserNotificationsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is not attached, which does not happen while
        // onCreateView runs.
        return ComposeView(requireContext())
            .apply {
                setContent {
                    // Composables below this point can read the tracking object through
                    // TrackingLocal without it being passed down as a parameter.
                    CompositionLocalProvider(
                        TrackingLocal provides tracking,
                    ) {
                        ApplyTheme(
                            navController = findNavController(),
                        ) {
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                color = TwentyFourBabyTheme.colors.pageBackground,
                            ) {
                                // Inside apply the receiver is the ComposeView, so this is the
                                // View extension that looks the NavController up from the view
                                // hierarchy; it works here because composition runs after the view
                                // is attached.
                                val navController = findNavController()
                                // navigateUp is passed as a bound reference to this controller,
                                // while the event handler below looks the controller up again at
                                // tap time.
                                UserNotificationsRoute(
                                    model = viewModel,
                                    navigateUp = navController::navigateUp,
                                    eventHandler = { feedItem ->
                                        when (feedItem) {
                                            is FeedItem.BabyNameMatch -> {
                                                // The two calls run in order: the tools action from
                                                // the current destination, then the name screen with
                                                // the favorites and matches pair. Each navigate call
                                                // is resolved against whatever destination is
                                                // current at that moment, so reversing them would
                                                // change where the second one is resolved.
                                                findNavController().navigate(ActionOnlyNavDirections(R.id.notificationToTools))
                                                findNavController().navigate(
                                                    NavigateToRalriMex("favorites", "matches"),
                                                )
                                            }
                                            is FeedItem.BirthCardMatch -> {
                                                // Same two-step pattern as name matches, but the
                                                // second step opens the card screen with favorites
                                                // and matches.
                                                findNavController().navigate(ActionOnlyNavDirections(R.id.notificationToTools))
                                                findNavController().navigate(
                                                    NavigateToBabyCards("favorites", "matches"),
                                                )
                                            }
                                            is FeedItem.CreateChatMessage -> {
                                                // Opens the chat messages screen for the item's
                                                // conversationId, passing null as the second
                                                // argument.
                                                findNavController().navigate(
                                                    ToChatMessagesDirections(
                                                        feedItem.conversationId,
                                                        null,
                                                    )
                                                )
                                            }
                                            is FeedItem.CreateBraveVan -> {
                                                // Creating a brave van and liking one both open the
                                                // same screen, keyed by the item's userId and
                                                // braveVanId.
                                                findNavController().navigate(
                                                    ToBraveVanDirections(
                                                        feedItem.userId,
                                                        feedItem.braveVanId,
                                                    )
                                                )
                                            }
                                            is FeedItem.BraveVanLike -> {
                                                findNavController().navigate(
                                                    ToBraveVanDirections(
                                                        feedItem.userId,
                                                        feedItem.braveVanId,
                                                    )
                                                )
                                            }
                                            is FeedItem.FriendshipAccepted -> {
                                                // createUserRequest builds the navigation request
                                                // from the userId; accepted friendships, friendship
                                                // requests and unborn-to-child items all go to this
                                                // same destination.
                                                findNavController().navigate(
                                                    createUserRequest(
                                                        feedItem.userId,
                                                    ),
                                                )
                                            }
                                            is FeedItem.FriendshipRequest -> {
                                                findNavController().navigate(
                                                    createUserRequest(
                                                        feedItem.userId,
                                                    ),
                                                )
                                            }
                                            is FeedItem.PartnerSwipingCards -> {
                                                // Partner swiping reuses the tools-first pattern,
                                                // but opens the card screen with suggestions and
                                                // likes instead of favorites and matches.
                                                findNavController().navigate(ActionOnlyNavDirections(R.id.notificationToTools))
                                                findNavController().navigate(
                                                    NavigateToBabyCards("suggestions", "likes"),
                                                )
                                            }
                                            is FeedItem.PartnerSwipingNames -> {
                                                // Name counterpart of partner card swiping: tools
                                                // first, then the name screen with suggestions and
                                                // likes.
                                                findNavController().navigate(ActionOnlyNavDirections(R.id.notificationToTools))
                                                findNavController().navigate(
                                                    NavigateToRalriMex("suggestions", "likes"),
                                                )
                                            }
                                            is FeedItem.UnbornToChild -> {
                                                findNavController().navigate(
                                                    createUserRequest(
                                                        feedItem.userId,
                                                    ),
                                                )
                                            }
                                            else -> {
                                            }
                                        }
                                    },
                                )
                            }
                        }
                    }
                }
            }
    }
}
