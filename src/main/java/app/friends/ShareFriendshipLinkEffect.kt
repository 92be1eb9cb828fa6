/*
 * Shows a short snackbar when sharing an invitation has failed and calls onDismissed once the
 * snackbar closes. When isError is false, nothing happens.
 */
package app.friends

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import invitation.CreateInvitationScreenState

/**
 * Although this function is suspend, it does not wait for the snackbar. The snackbar runs in a
 * coroutine launched in scope, so the call returns at once and the snackbar lives as long as
 * scope.
 */
suspend fun ShareFriendshipLinkEffect(
    shareState: CreateInvitationScreenState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    message: String,
    link: String,
    onDismissed: () -> Unit
) {
    if (shareState.isError) {
        scope.launch {
            ShareSnackbarEffect(
                snackbarHostState = snackbarHostState,
                message = message,
                link = link,
                onDismissed = onDismissed
            )
        }
    }
}

private suspend fun ShareSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    message: String,
    link: String,
    onDismissed: () -> Unit
) {
    // showSnackbar suspends until the snackbar times out, is dismissed or has its action tapped.
    // The link is passed as the action label.
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = link,
        withDismissAction = false,
        duration = SnackbarDuration.Short
    )
    // Both results call onDismissed, so tapping the action and letting the snackbar time out are
    // handled the same way.
    when (result) {
        SnackbarResult.Dismissed,
        SnackbarResult.ActionPerformed -> onDismissed()
    }
}
