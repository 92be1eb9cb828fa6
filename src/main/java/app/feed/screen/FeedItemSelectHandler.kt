/*
 * Handles a button click on a carousel card by logging a stream card click with the link, tracking
 * key and sponsor name, then opening that link.
 */
package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.CarouselCardData
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference

class FeedItemSelectHandler(
    private val feedItem: CarouselCardData,
    private val feedDispatcher: Tracking,
    private val onItemSelected: OpenUriReference,
) : Function1<String, Unit> {
    override fun invoke(cardUri: String) {
        // sponsorName is null when the card has no sponsor data.
        feedDispatcher.track(
            appEvent = AnalyticsEvent.StreamCardClick.Button(
                link = cardUri,
                trackingKey = feedItem.trackingKey,
                sponsorName = feedItem.sponsorData?.name
            )
        )

        // The same URI that was tracked is opened, after the event is logged.
        onItemSelected.invoke(cardUri)
    }
}
