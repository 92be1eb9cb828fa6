package app.webview

class ProgressFractionProvider(private val webViewState: n3.v_2) : () -> Float {
    override fun invoke(): Float {
        val progressState = webViewState.c.value as? n3.c_2.c_3
        // When c holds anything other than n3.c_2.c_3, progress reads as 1f.
        return progressState?.a ?: 1f
    }
}
