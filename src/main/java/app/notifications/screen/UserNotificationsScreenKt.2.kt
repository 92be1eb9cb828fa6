// Second copy of the four click lambdas that stand in their own files of this package (NavigateBackLambda.kt,
// NotificationClickLambda.kt, ItemActionLambda.kt, ItemLongActionLambda.kt, which also mark the items read); kept
// out of the build while those are built.
package app.notifications.screen

import app.analytics.Tracking
import app.analytics.TrackingAction
import app.analytics.TrackingScreen
import app.feed.FeedItem
import nl24.baby.android.activity.main.fragment.user_notifications.NotificationEventHandler
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel

/**
 * Records the cancel event first, then tells the model to run onRemoveAllNotifications.
 */
class NavigateBackLambda(
    private val tracking: Tracking,
    private val model: UserNotificationsViewModel,
): () -> Unit {
    override operator fun invoke() {
        tracking.trackScreen(TrackingScreen.USER_NOTIFICATIONS, TrackingAction.CANCEL)
        model.onRemoveAllNotifications()
    }
}



/**
 * Records the click before handing the item to the event handler. It is used both for row taps and
 * for the Accept button.
 */
class NotificationClickLambda(
    private val tracking: Tracking,
    private val model: UserNotificationsViewModel,
    private val eventHandler: NotificationEventHandler,
): (FeedItem) -> Unit {
    override operator fun invoke(item: FeedItem) {
        tracking.trackGTMClick("item")
        eventHandler(item)
    }
}



class ItemActionLambda(
    private val callbacks: NotificationClickLambda,
    private val item: FeedItem,
): () -> Unit {
    override operator fun invoke() {
        callbacks(item)
    }
}



/**
 * Same call as ItemActionLambda, but only accepts a FriendshipRequest. This ties the Accept button
 * to that subtype.
 */
class ItemLongActionLambda(
    private val callbacks: NotificationClickLambda,
    private val item: FeedItem.FriendshipRequest,
): () -> Unit {
    override operator fun invoke() {
        callbacks(item)
    }
}
