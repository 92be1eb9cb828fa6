/*
 * Click action for a topic URL ad: opens the ad's link through the URI handler, then reports the
 * click for the same ad.
 */
package app.topic.details

import androidx.compose.ui.platform.UriHandler
import app.ads.Ad

internal class OpenUriAction(
    private val item: Ad,
    private val onItemClick: DispatchEventHandler,
    private val uriHandler: UriHandler
) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri((item as Ad.TopicUrlItem).link)
        onItemClick(item)
    }
}
