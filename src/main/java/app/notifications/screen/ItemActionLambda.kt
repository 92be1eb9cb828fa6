package app.notifications.screen

import app.feed.FeedItem

/**
 * Synthetic lambda: notification item click action.
 */
class ItemActionLambda(
    private val action: NotificationClickLambda,
    private val item: FeedItem,
) : () -> Unit {
    /**
     * Runs the full click handler for this item: tracking, read marking, callback.
     */
    override fun invoke() {
        action(item)
    }
}
