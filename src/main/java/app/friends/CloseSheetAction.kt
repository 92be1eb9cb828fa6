/*
 * Accepts a friendship from the sheet. It runs the accept callback and records the Accepted event
 * first, then hides the sheet in a coroutine. It clears the visibility flag only after hiding
 * finishes.
 */
package app.friends

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.friends.invite.ReceiveFriendshipAcceptAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class CloseSheetAction(
    private val onBeforeHide: ReceiveFriendshipAcceptAction,
    private val eventLogger: Tracking,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onBeforeHide()
        eventLogger.track(AnalyticsEvent.FriendshipEvent.Accepted)
        // Once the hide animation has finished, remove the sheet from composition
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            // If hide() was cancelled and the sheet still shows, the flag stays true and the sheet
            // stays composed.
            if (!sheetState.isVisible) {
                sheetVisible.value = false
            }
        }
    }
}
