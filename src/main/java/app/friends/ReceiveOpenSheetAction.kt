/*
 * Ignores an invitation with animation. It records Ignored, hides the sheet in a coroutine and
 * calls navigate-up only if the sheet is no longer visible once hiding completes.
 */
package app.friends

import androidx.compose.material3.SheetState
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl24.baby.android.friends.NavigateUpAction

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class ReceiveOpenSheetAction(
    private val eventLogger: Tracking,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: NavigateUpAction
) : () -> Unit {
    override fun invoke() {
        eventLogger.track(AnalyticsEvent.FriendshipEvent.Ignored)
        // Navigate away only after the sheet is fully hidden
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            // The completion handler also runs when hide() is cancelled; a sheet that stays
            // visible then skips navigation.
            if (!sheetState.isVisible) {
                onDismiss()
            }
        }
    }
}
