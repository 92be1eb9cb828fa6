/*
 * Builds the bottom sheet body at full width and wires two actions into it: CloseSheetAction for
 * accepting and ReceiveOpenSheetAction for ignoring. Both actions share one coroutine scope and
 * SheetState, so either hides the same sheet. Only the accept path clears sheetVisible; the ignore
 * path navigates up instead.
 */
package app.friends

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.analytics.Tracking
import app.friends.invite.ReceiveFriendshipAcceptAction
import invitation.FriendsUiState
import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.friends.NavigateUpAction

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class ModalSheetContent(
    private val modifier: Modifier,
    private val uiState: FriendsUiState,
    private val onBeforeHide: ReceiveFriendshipAcceptAction,
    private val eventLogger: Tracking,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>,
    private val onDismiss: NavigateUpAction
) {
    /**
     * The ColumnScope receiver means this can only be invoked inside a column-scoped block, such
     * as a bottom sheet's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        ModalBottomSheetContent(
            modifier = modifier.fillMaxWidth(),
            invitation = requireNotNull(uiState.invitation),
            callbacks = CloseSheetAction(
                onBeforeHide = onBeforeHide,
                eventLogger = eventLogger,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                sheetVisible = sheetVisible
            ),
            friendCallback = ReceiveOpenSheetAction(
                eventLogger = eventLogger,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                onDismiss = onDismiss
            )
        )
    }
}
