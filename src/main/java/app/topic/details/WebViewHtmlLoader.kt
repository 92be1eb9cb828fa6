/*
 * Renders an empty-ad HTML snippet inside a fixed page: centred, with a non-scalable viewport, no
 * tap highlight, no margins and a light grey background.
 */
package app.topic.details

import android.webkit.WebView
import app.ads.Ad

class WebViewHtmlLoader(private val item: Ad) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // Only an Ad.EmptyAd is accepted; any other Ad subtype makes this cast throw
        // ClassCastException.
        val emptyAd = item as Ad.EmptyAd
        // Relative resources in the snippet resolve against the base URL; the exact text
        // width:100%;height:100% becomes pixel sizes, e.g. width 300 and height 250 give
        // width:300px;height:250px, and any other spelling is left as it is.
        webView.loadDataWithBaseURL(
            "https://images.example/",
            """
        <html>
        <head>
            <meta charset="utf-8"/>
            <meta name="viewport" content="user-scalable=no, width=device-width, initial-scale=1, maximum-scale=1"/>       
            <style type="text/css">
                * {
                    -webkit-tap-highlight-color: transparent !important;
                }
            </style>
        </head>
        <body style="margin:0;padding:0;background-color:rgb(247,247,247)">
            <center>
                <div style="display:block;">
                    ${emptyAd.content.replace("width:100%;height:100%", "width:${emptyAd.width}px;height:${emptyAd.height}px")}
                </div>
            </center>
        </body>
        </html>
    """.trimIndent(),
            "text/html",
            "utf-8",
            null
        )
    }
}
