/*
 * Logs one AdShow event the first time it is told the ad is visible, then sets the shared flag.
 */
package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import androidx.compose.runtime.MutableState
import app.model.AdData

class FeedAdImpressionLambda(
    val tracker: Tracking,
    val ad: AdData,
    val expanded: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (!expanded.value && value) {
            tracker.track(
                AnalyticsEvent.AdShow(ad.trackingKey, ad.trackingLabel, ad.image?.sponsorData?.name),
            )
            // Once the flag is set, a visibility sequence of true, false, true still logs only one
            // event.
            expanded.value = true
        }
    }
}
