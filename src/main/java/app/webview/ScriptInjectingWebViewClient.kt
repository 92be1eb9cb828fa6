/*
 * Injects an optional CSS asset into each finished page and reports page start and finish through
 * two callbacks. onPageStarted calls onStarted before the base handling. onPageFinished reads the
 * asset and evaluates a script that appends it as a style element. It signals onFinished only once
 * that script completes.
 */
package app.webview

import android.graphics.Bitmap
import android.util.Base64
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

class ScriptInjectingWebViewClient(
    private val cssAssetPath: String?,
    private val onStarted: () -> Unit,
    private val onFinished: () -> Unit,
) : AccompanistWebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        cssAssetPath?.let { assetPath ->
            try {
                val inputStream = view.context.assets.open(assetPath)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                // NO_WRAP keeps the encoding on one line so it fits inside the single-quoted JS
                // literal; 300 bytes become 400 characters, which atob decodes inside the page.
                val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)
                val jsCode =
                    "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = window.atob('$encoded');" +
                        "parent.appendChild(style)" +
                        "})()"
                // onFinished runs from this script's callback; with no CSS asset, or if reading
                // it throws, this client calls it directly.
                view.evaluateJavascript(jsCode, PageFinishedCallback(onFinished))
            } catch (e: Exception) {
                e.printStackTrace()
                onFinished()
            }
        } ?: onFinished()
        // Runs after onFinished may already have been called directly on the no-asset and
        // exception paths.
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        onStarted()
        super.onPageStarted(view, url, favicon)
    }
}
