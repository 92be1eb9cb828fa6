/*
 * Adapts a no-argument callback to ValueCallback, ignoring the delivered string.
 */
package app.webview

import android.webkit.ValueCallback

class PageFinishedCallback(private val onFinished: () -> Unit) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        onFinished()
    }
}
