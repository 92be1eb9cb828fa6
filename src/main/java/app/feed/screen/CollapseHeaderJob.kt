package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that reports the header toggle to analytics, sending the inverse of collapsed.
 */
internal class CollapseHeaderJob(
    private val header: Tracking,
    private val collapsed: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, collapsed = true is reported as expanded = false.
        header.track(AnalyticsEvent.FeedHeaderShown(expanded = !collapsed))
    }
}
