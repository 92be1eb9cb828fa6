/*
 * Builds the WebView for an ad: transparent and clipped to its outline, with JavaScript, DOM
 * storage and third-party cookies enabled, and a TopicWebViewClient wired to the same ad and
 * handlers.
 */
package app.topic.details

import android.content.Context
import android.graphics.Color
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.ui.platform.UriHandler
import app.ads.Ad

internal class WebViewFactory(
    private val onItemClick: SendEventHandler,
    private val item: Ad,
    private val uriHandler: UriHandler,
    private val onPageLoaded: DispatchEventHandler
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView =
        WebView(context).apply {
            clipToOutline = true
            setBackgroundColor(Color.TRANSPARENT)
            // Applies to this WebView only; Android turns third-party cookies off by default, so
            // without this call such cookies are refused.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // LOAD_DEFAULT serves cached responses when HTTP cache headers allow it and fetches
            // from the network otherwise.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            webViewClient = TopicWebViewClient(
                dispatchEvent = onItemClick,
                item = item,
                uriHandler = uriHandler,
                onPageLoaded = onPageLoaded
            )
            alpha = 0.99f
        }
}
