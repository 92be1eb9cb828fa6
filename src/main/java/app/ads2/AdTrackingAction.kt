package app.ads2

import app.analytics.AnalyticsEvent
import app.model.AdData

class AdTrackingAction(
    private val adEvent: AdData,
    private val deps: AdViewHelper
) : Function0<Unit> {
    override fun invoke() {
        val adId = adEvent.adId
        val sponsorDataName = adEvent.details?.sponsor?.name
        val trackingKey = adEvent.adTrackingKey
        val trackingLabel = adEvent.adTrackingLabel

        // The ad is removed before the show is tracked, so it stays removed even if tracking
        // throws.
        deps.adRepository.removeAd(adId)

        deps.tracking.track(
            appEvent = AnalyticsEvent.AdShow(
                tracking = trackingKey,
                trackingLabel = trackingLabel,
                sponsorName = sponsorDataName
            )
        )
    }
}
