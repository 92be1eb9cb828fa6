/*
 * URL click callback: opens the given URL through the URI handler, then reports a click for the
 * bound ad.
 */
package app.topic.details

import androidx.compose.ui.platform.UriHandler
import ads.Ad

internal class UriClickHandler(
    private val item: Ad,
    private val onItemClick: DispatchEventHandler,
    private val uriHandler: UriHandler
) : (String) -> Unit {
    override fun invoke(url: String) {
        uriHandler.openUri(url)
        onItemClick(item)
    }
}
