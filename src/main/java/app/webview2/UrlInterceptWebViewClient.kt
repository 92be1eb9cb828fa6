package app.webview2

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A [WebViewClient] that hands every clicked URL to an app able to view it
 * instead of loading it in the WebView.
 *
 * [onLoaded] fires exactly once, when the first page finishes loading.
 * [onUrlOpened] receives each intercepted URL whenever a package manager is
 * available to resolve it.
 */
class UrlInterceptWebViewClient(
    private val onUrlOpened: (Uri) -> Unit,
    private val onLoaded: () -> Unit,
) : WebViewClient() {
    /**
     * Guards onLoaded so only the first onPageFinished triggers it; later page loads leave it
     * alone.
     */
    private var initialLoadDone = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The flag is set only after onLoaded returns, so if onLoaded throws, the next finished
        // page calls it again.
        if (!initialLoadDone) {
            onLoaded()
            initialLoadDone = true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request is still reported as handled, so the WebView loads nothing.
        val uri = request?.url ?: return true
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val packageManager = view?.context?.packageManager
        // Without a package manager, neither the activity nor onUrlOpened runs, yet the load is
        // still blocked.
        if (packageManager != null) {
            // startActivity throws ActivityNotFoundException when no app resolves the intent, so
            // it is only called after resolving succeeds.
            if (intent.resolveActivity(packageManager) != null) {
                view?.context?.startActivity(intent)
            }
            // This runs whether or not an app was found to open the URL.
            onUrlOpened(uri)
        }
        // Always true, so the WebView never loads a clicked URL itself.
        return true
    }
}
