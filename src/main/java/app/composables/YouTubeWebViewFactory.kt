/*
 * Creates a WebView for one video. It reads an HTML template from the app assets, puts the video
 * id in place of every %VIDEO_ID% placeholder, and loads the page with JavaScript enabled.
 */
package app.composables

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import java.io.BufferedReader
import java.io.InputStreamReader

class YouTubeWebViewFactory(private val videoId: String) : (Context) -> WebView {

  override operator fun invoke(context: Context): WebView {
    val webView = WebView(context)
    webView.setBackgroundColor(0)
    // A value of -1 is MATCH_PARENT, so the view fills its parent in both directions.
    webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
    webView.settings.javaScriptEnabled = true
    val stream = context.assets.open("youtube_video.html")
    // Read the whole HTML template from the assets
    val html = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
    webView.loadDataWithBaseURL(
      "https://site.example",
      html.replace("%VIDEO_ID%", videoId),
      "text/html",
      "utf-8",
      null
    )
    return webView
  }
}
