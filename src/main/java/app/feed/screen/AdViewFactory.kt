/*
 * Creates the ad's view by inflating a TagsListBinding and storing it in the shared holder, which
 * AdViewClickListener reads on click. It then logs an ad-show event with the tracking key, the
 * label and the sponsor name, which may be null.
 */
package app.feed.screen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.databinding.TagsListBinding
import app.model.AdData
import kotlin.jvm.internal.Ref

internal class AdViewFactory(
    private val adViewHolder: Ref.ObjectRef<TagsListBinding?>,
    private val eventSink: Tracking,
    private val adData: AdData,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val inflater = LayoutInflater.from(context)
        adViewHolder.element = TagsListBinding.inflate(inflater, null, false)
        eventSink.track(
            AnalyticsEvent.AdShow(
                adData.trackingKey,
                adData.trackingLabel,
                adData.adArticle?.sponsorData?.name
            )
        )
        // The holder was set just above, so the non-null assertion holds here.
        return adViewHolder.element!!.root
    }
}
