package app.notifications.screen

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import kotlinx.coroutines.launch
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel

/**
 * Synthetic lambda: toolbar action.
 * Tracks the mark-all-read event, then marks all notifications read in the view model scope.
 */
class NavigateBackLambda(
    private val eventSink: Tracking,
    private val viewModel: UserNotificationsViewModel,
) : () -> Unit {
    override fun invoke() {
        eventSink.track(AnalyticsEvent.UserNotificationsMarkAllRead)
        // viewModelScope outlives the composition, so the mark-all-read update keeps running until
        // the view model is cleared.
        viewModel.viewModelScope.launch { SetReadAllAction(viewModel)() }
    }
}
