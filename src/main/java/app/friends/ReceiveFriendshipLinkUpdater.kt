/*
 * Renders the sheet content for a non-null invitation, passing the given accept and ignore actions
 * straight through, with no fill-width modifier or null check added.
 */
package app.friends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import invitation.InvitationData

internal class ReceiveFriendshipLinkUpdater(
    private val modifier: Modifier,
    private val uiState: InvitationData,
    private val onHideSheet: CloseSheetAction,
    private val onDismissRequest: ReceiveOpenSheetAction
) {
    @Composable
    operator fun invoke() {
        ModalBottomSheetContent(
            modifier = modifier,
            invitation = uiState,
            callbacks = onHideSheet,
            friendCallback = onDismissRequest
        )
    }
}
