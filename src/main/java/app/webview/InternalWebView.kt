/*
 * Shows a web page in Compose, hidden behind a progress spinner until loading finishes. The
 * remembered WebViewState is pointed at uri again on every composition.
 * ScriptInjectingWebViewClient updates the shared loadingState: onStarted sets it to true, and its
 * finish path runs the dispatcher after any CSS has been injected. loadingState drives both the
 * WebView's alpha and whether the spinner is drawn.
 */
package app.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.composables.StateActionDispatcher
import app.theme.LocalAppColors
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

@Composable
fun InternalWebView(
    modifier: Modifier,
    navigator: WebViewNavigator,
    uri: String,
    cssAssetPath: String?,
) {
    // The state is created once; its content follows the current uri on every composition.
    val webViewState = remember { WebViewState(WebContent.Url(uri, emptyMap())) }
    webViewState.content = WebContent.Url(uri, emptyMap())
    val loadingState = remember { mutableStateOf(true) }
    // Remembered without keys, so the client keeps the cssAssetPath and callbacks from the first
    // composition.
    val webViewClient = remember {
        ScriptInjectingWebViewClient(
            cssAssetPath = cssAssetPath,
            onStarted = LoadingStateAction(loadingState),
            onFinished = StateActionDispatcher(loadingState, 2)::invoke,
        )
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        WebView(
            webViewState,
            Modifier
                .fillMaxSize()
                .alpha(if (loadingState.value) 0f else 1f),
            true,
            navigator,
            JavaScriptEnabler,
            {},
            webViewClient,
            remember { AccompanistWebChromeClient() },
            null,
        )
        if (loadingState.value) {
            // Keyed on webViewState, so the provider reads progress from the same state object the
            // WebView updates.
            val loadingProgress = remember(webViewState) { ProgressFractionProvider(webViewState) }
            CircularProgressIndicator(
                modifier = Modifier,
                progress = loadingProgress,
                color = LocalAppColors.current.secondary,
            )
        }
    }
}
