/*
 * Handles a tap on a feed item. It records a stream-card interaction event with the item's
 * tracking key and sponsor name, then passes the item's day to the navigation callback.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.DorraRoData
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda

class FeedItemAction(private val feedItem: DorraRoData,
                             private val analytics: Tracking,
                             private val onCountChanged: NavigateToDayLambda
) : () -> Unit {
    override fun invoke() {
        // sponsorName is null when the item carries no sponsor data; the event is still sent.
        analytics.track(
            AnalyticsEvent.StreamCardInteraction.Fruit(
                trackingKey = feedItem.trackingKey,
                sponsorName = feedItem.sponsorData?.name
            )
        )
        // Tracking runs first, so the event is recorded before the callback runs.
        onCountChanged(feedItem.day)
    }
}
