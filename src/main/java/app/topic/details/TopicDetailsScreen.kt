package app.topic.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.Ad

/**
 * An HTML embed ad between a topic's replies: WebViewFactory makes its web view (whose client reports the first
 * page load and the links tapped in it), WebViewHtmlLoader loads the embed once per ad.
 */
@Composable
internal fun TopicDetailsScreen(
    modifier: Modifier,
    item: Ad,
    onPageLoaded: DispatchEventHandler,
    onItemClick: SendEventHandler,
) {
    val uriHandler = LocalUriHandler.current
    AndroidView(
        factory = remember(item) { WebViewFactory(onItemClick, item, uriHandler, onPageLoaded) },
        modifier = modifier,
        update = remember(item) { WebViewHtmlLoader(item) },
    )
}
