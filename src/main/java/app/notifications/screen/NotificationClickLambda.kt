/*
 * Handles a click on one notification feed item in three steps: it records an analytics click
 * event chosen by the item's subtype, starts a coroutine in the view model's scope to mark that
 * item read, and then passes the item on to the event handler.
 */
package app.notifications.screen

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.feed.FeedItem
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.user_notifications.NotificationEventHandler
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel

/**
 * Synthetic lambda: notification item click handler.
 * Fires analytics based on item type, marks it read, then invokes the base action.
 */
class NotificationClickLambda(
    private val eventSink: Tracking,
    private val viewModel: UserNotificationsViewModel,
    private val callbacks: NotificationEventHandler,
) : (FeedItem) -> Unit {
    override fun invoke(item: FeedItem) {
        // Used as a value with no else branch, this when must cover every FeedItem subtype, so a
        // new subtype needs its own click event here; for example a FriendshipRequest item tracks
        // UserNotificationClick.FriendshipRequest.
        eventSink.track(
            when (item) {
                is FeedItem.AcceptPartnerRequest  -> AnalyticsEvent.UserNotificationClick.AcceptPartnerRequest
                is FeedItem.BabyNameMatch         -> AnalyticsEvent.UserNotificationClick.BabyNameMatch
                is FeedItem.BirthCardMatch        -> AnalyticsEvent.UserNotificationClick.BirthCardMatch
                is FeedItem.CreateChatMessage     -> AnalyticsEvent.UserNotificationClick.CreateChatMessage
                is FeedItem.CreateBraveVan       -> AnalyticsEvent.UserNotificationClick.CreateBraveVan
                is FeedItem.BraveVanLike         -> AnalyticsEvent.UserNotificationClick.BraveVanLike
                is FeedItem.FriendshipAccepted    -> AnalyticsEvent.UserNotificationClick.FriendshipAccepted
                is FeedItem.FriendshipRequest     -> AnalyticsEvent.UserNotificationClick.FriendshipRequest
                is FeedItem.PartnerSwipingCards   -> AnalyticsEvent.UserNotificationClick.PartnerSwipingCards
                is FeedItem.PartnerSwipingNames   -> AnalyticsEvent.UserNotificationClick.PartnerSwipingNames
                is FeedItem.UnbornToChild         -> AnalyticsEvent.UserNotificationClick.UnbornToChild
            }
        )
        // launch returns at once, so marking the item read runs on its own and may still be
        // pending when the handler below is called.
        viewModel.viewModelScope.launch { SetReadAction(viewModel, item)() }
        callbacks.invoke(item)
    }
}
