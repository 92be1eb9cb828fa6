/*
 * Suspending callable that shows one fixed message on the snackbar host, the same way
 * ShowSnackbarCoroutine does.
 */
package app.feedheader.details

import androidx.compose.material3.SnackbarHostState

class SnackbarShowCoroutine constructor(
    private val snackbarState: SnackbarHostState,
    private val message: String,
) {
    suspend operator fun invoke() {
        snackbarState.showSnackbar(message)
    }
}
