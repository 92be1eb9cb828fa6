package app.topic.details

import ads.Ad
import app.analytics.AnalyticsEvent
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class SendEventHandler(
    private val receiver: TopicDetailsViewModel
) : (Ad) -> Unit {
    override operator fun invoke(ad: Ad) {
        // The link is opened before the click is tracked. If open throws, no AdClick is recorded.
        receiver.linkHandler.open(ad.link)
        receiver.tracking.track(AnalyticsEvent.AdClick(ad.id, ad.title, ad.campaign?.name))
    }
}
