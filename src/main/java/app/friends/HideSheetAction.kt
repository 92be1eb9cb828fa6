/*
 * Ignores an invitation without animation. It records Ignored, clears the visibility flag at once
 * and only then runs the navigate-up callback.
 */
package app.friends

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import nl24.baby.android.friends.NavigateUpAction

internal class HideSheetAction(
    private val eventLogger: Tracking,
    private val onDismiss: NavigateUpAction,
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        eventLogger.track(AnalyticsEvent.FriendshipEvent.Ignored)
        sheetVisible.value = false
        onDismiss()
    }
}
