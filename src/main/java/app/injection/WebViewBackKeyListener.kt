/*
 * Sends the back key to the web view's history while it can go back.
 */
package app.injection

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

internal class WebViewBackKeyListener(private val webView: WebView) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // Down and up events are both consumed, but history moves only on the non-down event,
            // so one press steps back once.
            if (event?.action != KeyEvent.ACTION_DOWN) webView.goBack()
            true
        } else {
            false
        }
    }
}
