package draberen.settings.ui

import androidx.compose.ui.platform.UriHandler
import app.analytics.AnalyticsEvent
import app.analytics.Tracking

class OpenEditUriAction (
    private val tracker: Tracking,
    private val uriHandler: UriHandler,
): (String, String) -> Unit {
    /**
     * This logs the same DrabeRenLinkClick event as detail links, so the event type alone does not
     * tell edit from detail.
     */
    override fun invoke(id: String, editUrl: String) {
        tracker.track(AnalyticsEvent.DrabeRenLinkClick(id))
        uriHandler.openUri(editUrl)
    }
}
