/*
 * Ignores the injected script's result and makes the WebView visible while hiding the client's
 * progress bar.
 */
package app.ads2

import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView

class ScriptResultCallback(
    val webView: WebView,
    val webViewClient : CustomWebViewClient
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        webView.visibility = View.VISIBLE
        webViewClient.progressBar?.visibility = View.INVISIBLE
    }
}
