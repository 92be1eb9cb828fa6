package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.YouTubeData
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference

/**
 * Link-click handler for YouTube video cards. Two side effects in order:
 *  1. `AnalyticsEvent.StreamCardClick.Button` tap event.
 *  2. [OpenUriReference] call with the clicked link.
 */
class LinkOpenLambda(
  private val item: YouTubeData,
  private val tracking: Tracking,
  private val onItemClick: OpenUriReference,
) : (String) -> Unit {
  public override operator fun invoke(string: String) {
    // The event records item.buttonUrl, not the clicked string, so the tracked URL can differ from
    // the opened one.
    tracking.track(
      AnalyticsEvent.StreamCardClick.Button(
        link = item.buttonUrl,
        trackingKey = item.trackingKey,
        sponsorName = item.sponsorData?.name,
      ),
    )
    // Tracking runs first. If track throws, the link is not opened.
    onItemClick.invoke(string)
  }
}
