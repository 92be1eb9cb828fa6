package app.ads2

import android.net.Uri
import app.analytics.AnalyticsEvent
import app.model.AdData

class AdClickUriHandler(
    private val adEvent: AdData,
    private val deps: AdViewHelper
) : Function1<Uri, Unit> {
    /**
     * Records only the click. The sponsor name is null when details or sponsor is missing.
     */
    override fun invoke(uri: Uri) {
        val sponsorData = adEvent.details?.sponsor
        val sponsorName = sponsorData?.name
        val trackingKey = adEvent.adTrackingKey
        val trackingLabel = adEvent.adTrackingLabel

        deps.tracking.track(
            appEvent = AnalyticsEvent.AdClicked(
                tracking = trackingKey,
                trackingLabel = trackingLabel,
                sponsorName = sponsorName
            )
        )
    }
}
