/*
 * Handles a detail-link click by logging a DrabeRenLinkClick with the id, then opening the URL
 * through the Compose UriHandler.
 */
package draberen.settings.ui

import androidx.compose.ui.platform.UriHandler
import app.analytics.AnalyticsEvent
import app.analytics.Tracking

class OpenDetailUriAction (
    private val tracker: Tracking,
    private val uriHandler: UriHandler
): (String, String) -> Unit {
    override fun invoke(id: String, detailViewUrl: String) {
        tracker.track(AnalyticsEvent.DrabeRenLinkClick(id))
        uriHandler.openUri(detailViewUrl)
    }
}
