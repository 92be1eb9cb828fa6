package app.feed.screen

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.AdData

/** Sends AdShow for an article ad once, the first time at least the tracker's threshold of it is visible. */
class ArticleAdImpressionLambda(
    val tracker: Tracking,
    val ad: AdData,
    val expanded: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (!expanded.value && value) {
            tracker.track(AnalyticsEvent.AdShow(ad.trackingKey, ad.trackingLabel, ad.adArticle?.sponsorData?.name))
            expanded.value = true
        }
    }
}
