/*
 * Holds the paged notification items and four callbacks captured at construction, and passes them
 * in the same order to UserNotificationsScreen each time it is invoked inside a composition.
 */
package app.notifications.screen

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.feed.FeedItem
import nl24.baby.android.activity.main.fragment.user_notifications.NavigateUpFunction

/**
 * Composable lambda for the UserNotificationsScreen root.
 */
class ListScreenLambda(
    private val items: LazyPagingItems<FeedItem>,
    private val callbacks: NavigateUpFunction,
    private val backAction: NavigateBackLambda,
    private val onItemClick: NotificationClickLambda,
    private val invalidator: InvalidateReference,
) {
    @Composable
    operator fun invoke() {
        // The back action here is a NavigateBackLambda, which tracks mark-all-read and launches
        // SetReadAllAction.
        UserNotificationsScreen(items, callbacks, backAction, onItemClick, invalidator)
    }
}
