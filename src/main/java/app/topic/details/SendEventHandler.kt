package app.topic.details

import ads.Ad
import app.ads.Ad.TopicUrlItem
import app.analytics.AnalyticsEvent
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class SendEventHandler(
    private val receiver: TopicDetailsViewModel
) : (Ad) -> Unit {
    override operator fun invoke(ad: Ad) {
        // An image ad's link is opened before the click is tracked; an HTML embed's web view opens
        // the links tapped in it itself.
        if (ad is TopicUrlItem) receiver.linkHandler.open(ad.link)
        receiver.tracking.track(AnalyticsEvent.AdClicked(ad.trackingKey, ad.trackingName, ad.sponsor?.name))
    }
}

/** Opens a link, as the topic screen's uriClickHandler does. */
internal fun interface LinkHandler {
    fun open(link: String)
}
