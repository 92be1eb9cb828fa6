package app.composables

import androidx.compose.runtime.MutableState

/** The error prompt's retry button: it hides the prompt, then runs the retry. */
class RetryAction(
    private val onRetry: () -> Unit,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        onRetry()
    }
}
