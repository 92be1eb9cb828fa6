/*
 * Wraps a SnackbarHostState so a caller can render its snackbar host by invoking the instance as a
 * composable.
 */
package app.friends

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class SnackbarHostContent(val snackbarState: SnackbarHostState) {
    @Composable
    operator fun invoke() {
        SnackbarHost(snackbarState)
    }
}
