// Accompanist's Compose web view (com.google.accompanist.web, on the class path) under the short names app/webview uses:
// p_2 = WebViewNavigator, b_2 = AccompanistWebViewClient, d_2.d_3(url, headers) = WebContent.Url, o_2.b(...) = WebView(...)
// (a null onDispose or chrome client takes the library's default), v_2 = a WebViewState whose content is read and
// written through the state b and whose loading state is read through c (c_2.c_3(a) = LoadingState.Loading(progress)).
package n3

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

typealias p_2 = WebViewNavigator

typealias b_2 = AccompanistWebViewClient

object d_2 {
    fun d_3(url: String, additionalHttpHeaders: Map<String, String>): WebContent = WebContent.Url(url, additionalHttpHeaders)
}

object c_2 {
    /** The page is loading; a is the progress (0 to 1). */
    class c_3(val a: Float)
}

class v_2(content: WebContent) {
    val state = WebViewState(content)

    /** The content shown; setting it loads the new content. */
    val b: MutableState<WebContent> = object : MutableState<WebContent> {
        override var value: WebContent
            get() = state.content
            set(value) { state.content = value }

        override fun component1(): WebContent = value

        override fun component2(): (WebContent) -> Unit = { value = it }
    }

    /** The loading state: c_2.c_3 while loading, else the library's LoadingState. */
    val c: State<Any> = object : State<Any> {
        override val value: Any
            get() = when (val loading = state.loadingState) {
                is LoadingState.Loading -> c_2.c_3(loading.progress)
                else -> loading
            }
    }
}

object o_2 {
    @Composable
    fun b(
        state: v_2,
        modifier: Modifier,
        captureBackPresses: Boolean,
        navigator: p_2,
        onCreated: (WebView) -> Unit,
        onDispose: ((WebView) -> Unit)?,
        client: b_2,
        chromeClient: AccompanistWebChromeClient?,
        factory: ((Context) -> WebView)?,
    ) {
        val chrome = chromeClient ?: remember { AccompanistWebChromeClient() }
        com.google.accompanist.web.WebView(
            state.state, modifier, captureBackPresses, navigator, onCreated, onDispose ?: {}, client, chrome, factory,
        )
    }
}
