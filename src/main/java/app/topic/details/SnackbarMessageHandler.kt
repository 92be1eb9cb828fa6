/*
 * Lets non-suspending callers show a snackbar by launching ShowSnackbarAction in the given scope.
 * The text passed on each call becomes the snackbar body. The constructor's message is reused as
 * the action label.
 */
package app.topic.details

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnackbarMessageHandler(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) : (String, (Boolean) -> Unit) -> Unit {
    override fun invoke(permissionMessage: String, onResult: (Boolean) -> Unit) {
        // Each call starts its own coroutine. The Job is not kept, so only cancelling the scope
        // stops it.
        scope.launch {
            ShowSnackbarAction(
                snackbarHostState = snackbarHostState,
                message = permissionMessage,
                actionLabel = message,
                onResult = onResult
            ).invoke()
        }
    }
}
