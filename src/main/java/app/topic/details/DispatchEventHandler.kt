package app.topic.details

import ads.Ad
import app.analytics.AnalyticsEvent
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class DispatchEventHandler(
    private val receiver: TopicDetailsViewModel
) : (Ad) -> Unit {
    override operator fun invoke(ad: Ad) {
        // Records an impression and counts the ad's view for its daily cap. Unlike a click, no link
        // is opened.
        receiver.adRepository.countAdView(ad.id)
        receiver.tracking.track(AnalyticsEvent.AdShow(ad.trackingKey, ad.trackingName, ad.sponsor?.name))
    }
}
