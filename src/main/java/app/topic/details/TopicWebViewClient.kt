/*
 * WebView client that reports the first finished page load and sends each link the page opens out
 * through the URI handler.
 */
package app.topic.details

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.UriHandler
import app.ads.Ad

internal class TopicWebViewClient(
    private val dispatchEvent: SendEventHandler,
    private val item: Ad,
    private val uriHandler: UriHandler,
    private val onPageLoaded: DispatchEventHandler
) : WebViewClient() {
    /**
     * Kept per client instance, so onPageLoaded runs once even when onPageFinished fires again for
     * later loads.
     */
    private var pageLoaded = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!pageLoaded) {
            onPageLoaded(item)
            pageLoaded = true
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        if (request?.url != null) {
            dispatchEvent(item)
        }
        request?.url?.let {
            uriHandler.openUri(it.toString())
        }
        // Returning true, even for a null request, means the WebView never navigates by itself;
        // only a non-null URL is reported and opened.
        return true
    }
}
