/*
 * Shows a snackbar that stays until the user taps its action or its dismiss button. It then
 * reports true for the action and false for a dismissal.
 */
package app.topic.details

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

class ShowSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
    private val onResult: (Boolean) -> Unit
) {
    /**
     * If the coroutine is cancelled while waiting, showSnackbar throws and onResult is never
     * called.
     */
    suspend operator fun invoke() {
        when (
            snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                withDismissAction = true,
                duration = SnackbarDuration.Indefinite
            )
        ) {
            SnackbarResult.Dismissed -> onResult(false)
            SnackbarResult.ActionPerformed -> onResult(true)
        }
    }
}
