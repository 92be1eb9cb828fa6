/*
 * Loads an ad's HTML snippet into a WebView sized in density-independent pixels. The companion
 * function converts the requested size to pixels with the view's display metrics, wraps the
 * snippet in a margin-free page, turns on script and third-party cookies, and loads the page
 * against a localhost base URL. The class itself only carries the store and the tracking that
 * AdViewSetupContent reads.
 */
package app.ads2

import android.content.pm.ApplicationInfo
import android.util.TypedValue
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.LinearLayout
import app.analytics.Tracking
import app.data.LocalStore

class AdViewHelper(
    val adRepository: LocalStore,
    val tracking: Tracking
) {
    companion object {
        fun setupAdWebView(
            webView: WebView,
            widthInDp: Int,
            heightInDp: Int,
            htmlSnippet: String?
        ) {
            // A null snippet leaves the WebView untouched, so no size, settings or content are
            // applied.
            if (htmlSnippet == null) {
                return
            }

            // At density 2.0, 300 dp becomes 600 px, and toInt drops any fraction.
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                widthInDp.toFloat(),
                webView.resources.displayMetrics
            ).toInt()
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                heightInDp.toFloat(),
                webView.resources.displayMetrics
            ).toInt()
            val html =
                "<html><head>\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\n</head><body style='margin:0;padding:0;background-color:rgb(247,247,247)'><div style='display:block;'>" +
                        "$htmlSnippet" +
                        "</div></body></html>"

            val debuggable =
                (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // This flag applies to every WebView in the process and is on only in debuggable
            // builds.
            WebView.setWebContentsDebuggingEnabled(debuggable)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            webView.layoutParams = LinearLayout.LayoutParams(width, height)
            webView.settings.javaScriptEnabled = true
            webView.loadDataWithBaseURL("http://localhost/", html, "text/html", "utf-8", null)
        }
    }
}
