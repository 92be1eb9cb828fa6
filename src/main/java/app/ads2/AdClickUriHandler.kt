package app.ads2

import android.net.Uri
import app.analytics.AnalyticsEvent
import app.model.AdData

class AdClickUriHandler(
    private val adEvent: AdData,
    private val deps: AdViewHelper
) : Function1<Uri, Unit> {
    /**
     * Records only the click. The sponsor name is null when the ad content has no sponsor.
     */
    override fun invoke(uri: Uri) {
        val sponsorData = (adEvent.adArticle?.sponsorData ?: adEvent.image?.sponsorData ?: adEvent.htmlEmbed?.sponsorData)
        val sponsorName = sponsorData?.name
        val trackingKey = adEvent.trackingKey
        val trackingLabel = adEvent.trackingLabel

        deps.tracking.track(
            appEvent = AnalyticsEvent.AdClicked(
                trackingKey = trackingKey,
                trackingLabel = trackingLabel,
                sponsorName = sponsorName
            )
        )
    }
}
