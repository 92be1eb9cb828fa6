/*
 * Reports each tapped url to Tracking as a StreamCardClick.Link event carrying the state's
 * trackingKey and nullable sponsor name.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.PregnancyProgressData

internal class UrlLinkHandler(
	private val state: PregnancyProgressData,
	private val tracking: Tracking,
) : (String) -> Unit {
	override fun invoke(url: String) {
		val payload = AnalyticsEvent.StreamCardClick.Link(
			url,
			state.trackingKey,
			state.sponsorData?.name
		)
		tracking.track(payload)
	}
}
