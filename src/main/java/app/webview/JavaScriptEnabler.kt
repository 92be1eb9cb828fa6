/*
 * Enables JavaScript in the settings of the WebView it receives.
 */
package app.webview

import android.webkit.WebView

val JavaScriptEnabler: (WebView) -> Unit = { it.settings.javaScriptEnabled = true }
