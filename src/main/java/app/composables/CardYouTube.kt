/*
 * Shows an embedded YouTube player for a link. A video id is pulled from the URL, and a
 * JavaScript-enabled WebView loads the embed page for that id over a progress spinner. Blank or
 * unmatched URLs render nothing.
 */
package app.composables

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun CardYouTube(modifier: Modifier, videoUrl: String) {
    // Returns before any layout, so neither the Box nor the spinner appears.
    if (videoUrl.isBlank()) return
    // Group 1 holds the 11-character video id
    val videoId = Regex(
        "(?:youtube\\.com/(?:[^/]+/.+/|(?:v|e(?:mbed)?)/|.*[?&]v=)|youtu\\.be/)([^\"&?/\\s]{11})",
        RegexOption.IGNORE_CASE
    ).find(videoUrl)?.groupValues?.get(1) ?: return

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()

        // The factory lambda is remembered per videoId, and update loads the embed URL for that
        // id.
        AndroidView(
            factory = remember(videoId) {
                { context: Context ->
                    WebView(context).apply {
                        // Transparent, so the spinner drawn behind stays visible until the page
                        // paints.
                        setBackgroundColor(Color.TRANSPARENT)
                        // The embedded player runs on JavaScript.
                        settings.javaScriptEnabled = true
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { it.loadUrl("https://www.youtube.com/embed/$videoId") }
        )
    }
}
