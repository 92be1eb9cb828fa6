/*
 * Drives a WebView that shows community-site pages. While a page loads, the view is hidden, the
 * progress bar is shown and the URL is published to the page LiveData. When the page finishes, a
 * stylesheet from the app's assets is injected, and the script's ScriptResultCallback reveals the
 * view and hides the bar. Links matching locale-specific URL fragments load inside the WebView,
 * and all others are handed to an external activity.
 */
package app.ads2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import app.model.input.UserLocale

class CustomWebViewClient(
    val progressBar: ProgressBar?,
    val page: MutableLiveData<String?>,
    val urlFilter: CommunityDomains
) : WebViewClient() {
    fun injectCss(view: WebView?) {
        try {
            // A null view, context or asset manager returns here, outside the catch, so the view
            // stays hidden and the progress bar stays up.
            val inputStream = view?.context?.assets?.open("myweek.css") ?: return
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // Base64 keeps quotes and newlines in the CSS out of the script's string literal, and
            // window.atob decodes the text again in the page.
            val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)
            val javaScriptInjector = "javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()"
            view.evaluateJavascript(
                javaScriptInjector,
                ScriptResultCallback(view, this)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The page is shown without the CSS, as the script's callback would show it.
            view?.let { ScriptResultCallback(it, this).onReceiveValue(null) }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Injection runs on both sides of the superclass call, and each run appends its own style
        // element and triggers its own reveal.
        injectCss(view)
        super.onPageFinished(view, url)
        injectCss(view)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The view stays hidden until a ScriptResultCallback makes it visible again.
        view?.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE
        page.value = url
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        fun String.isFilterUrl(filter: String): Boolean = contains(filter)

        // A null URL is claimed and dropped, while a missing view or context lets the WebView load
        // the URL itself.
        val url = url ?: return true
        val context = webView?.context ?: return false
        // Pages of the community site stay in the WebView, everything else opens externally
        val isFilterUrl = when (urlFilter.locale) {
            UserLocale.DE_DE -> listOf(
                "site-de.example/babynamen",
                "site-de.example/?p=",
                "site-de.example/?post_type=babynamen",
                "site-de.example/schwangerschaftskalender",
                "site-de.example/babykalender",
            )

            UserLocale.NL_BE -> listOf(
                "site-be.example/babynamen",
                "site-be.example/?p=",
                "site-be.example/?post_type=babynamen",
                "site-be.example/zwangerschapskalender",
                "site-be.example/baby-kalender",
                "site-be.example/peuterkalender",
            )

            else -> listOf(
                "site-nl.example/babynamen",
                "site-nl.example/?p=",
                "site-nl.example/?post_type=babynamen",
                "site-nl.example/zwangerschapskalender",
                "site-nl.example/baby-kalender",
                "site-nl.example/peuterkalender",
            )
        }.any { url.isFilterUrl(it) }

        return if (isFilterUrl) {
            false
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // When no app handles the intent, nothing opens, but true is still returned, so the
            // WebView does not load the URL either.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
            true
        }
    }
}
