/*
 * A visibility callback that logs an AdShow event the first time the ad becomes visible. The
 * shared shownState records that the event was logged. Once it is true, later calls do nothing,
 * visible or not.
 */
package app.feed.screen

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.AdData

class SelectChildOnce(
    private val tracking: Tracking,
    private val ad: AdData,
    private val shownState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        // The sponsor name is null when the ad has no article or the article has no sponsor.
        if (!shownState.value && visible) {
            val sponsor = ad.adArticle?.sponsorData
            tracking.track(
                AnalyticsEvent.AdShow(
                    ad.trackingKey,
                    ad.trackingLabel,
                    sponsor?.name
                )
            )
            // The flag is set only after tracking, and only on a visible call, so hidden calls
            // never use up the single event.
            shownState.value = true
        }
    }
}
