package app.notifications.screen

import androidx.compose.runtime.Composable
import app.feed.FeedItem

/**
 * Composable lambda for notification list item rendering.
 * Renders UserNotificationItem for the given FeedItem.
 */
class ItemRowLambda(
    private val item: FeedItem,
    private val onClick: NotificationClickLambda,
) {
    @Composable
    operator fun invoke() {
        // Row clicks go through the shared handler, so every row tracks and marks read
        // identically.
        UserNotificationItem(item, onClick)
    }
}
