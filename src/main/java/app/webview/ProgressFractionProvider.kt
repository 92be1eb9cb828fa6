package app.webview

import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebViewState

class ProgressFractionProvider(private val webViewState: WebViewState) : () -> Float {
    override fun invoke(): Float {
        val progressState = webViewState.loadingState as? LoadingState.Loading
        // When the loading state is anything other than LoadingState.Loading, progress reads as 1f.
        return progressState?.progress ?: 1f
    }
}
