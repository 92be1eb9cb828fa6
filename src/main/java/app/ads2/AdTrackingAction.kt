/*
 * Counts one view of the ad in the ad repository, then sends an ad-show analytics event, each time
 * it is invoked as a no-argument function.
 */
package app.ads2

import app.analytics.AnalyticsEvent
import app.model.AdData

class AdTrackingAction(
    private val adEvent: AdData,
    private val deps: AdViewHelper
) : Function0<Unit> {
    override fun invoke() {
        val adId = adEvent.id
        // The sponsor comes from the article, then the image, then the HTML embed, whichever has
        // sponsor data first, and the name is null when none does.
        val sponsorDataName = (adEvent.adArticle?.sponsorData ?: adEvent.image?.sponsorData ?: adEvent.htmlEmbed?.sponsorData)?.name
        val trackingKey = adEvent.trackingKey
        val trackingLabel = adEvent.trackingLabel

        deps.adRepository.countAdView(adId)

        deps.tracking.track(
            appEvent = AnalyticsEvent.AdShow(
                trackingKey = trackingKey,
                trackingLabel = trackingLabel,
                sponsorName = sponsorDataName
            )
        )
    }
}
