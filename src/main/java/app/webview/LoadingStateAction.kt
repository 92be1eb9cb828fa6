package app.webview

import androidx.compose.runtime.MutableState

/**
 * Helper function to create onStarted callback for loading state.
 */
fun LoadingStateAction(loadingState: MutableState<Boolean>): () -> Unit = {
    loadingState.value = true
}
