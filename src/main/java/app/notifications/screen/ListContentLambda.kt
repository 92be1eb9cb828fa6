package app.notifications.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.feed.FeedItem

/**
 * Composable lambda for notifications list content.
 * Renders UserNotificationsContent with the paged list inside the given padding.
 */
class ListContentLambda(
    private val items: LazyPagingItems<FeedItem>,
    private val onItemClick: NotificationClickLambda,
    private val invalidator: InvalidateReference,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Padding comes from the caller. Items, click handler and invalidator are passed through
        // unchanged, so all rows share one handler.
        UserNotificationsContent(values, items, onItemClick, invalidator)
    }
}
