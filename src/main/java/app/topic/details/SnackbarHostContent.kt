/*
 * Places the host that displays snackbars posted to the shared SnackbarHostState. Messages from
 * ShowSnackbarAction appear only where this is composed.
 */
package app.topic.details

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class SnackbarHostContent(
    private val snackbarHostState: SnackbarHostState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SnackbarHost(
            hostState = snackbarHostState
        )
    }
}
