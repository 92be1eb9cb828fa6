package app.notifications.screen

import app.feed.FeedItem

/**
 * Synthetic lambda: second notification item action, also passing the item to the click handler.
 */
class ItemLongActionLambda(
    private val action: NotificationClickLambda,
    private val item: FeedItem,
) : () -> Unit {
    /**
     * Passes the item to the same click handler as ItemActionLambda.
     */
    override fun invoke() {
        action(item)
    }
}
