package app.feed.screen

/** A day separator's callbacks in the feed: its tap, and that it came into view (for analytics). */
interface FeedRetryHandler : () -> Unit {
    fun onDaySeparatorShown()
}
