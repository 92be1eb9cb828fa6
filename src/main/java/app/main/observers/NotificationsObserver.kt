/*
 * While the main activity is at least STARTED, each unread value from its notifications view model
 * updates the chat badge. Collection is cancelled when the activity drops below STARTED and
 * restarts when it returns.
 */
package app.main.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.MainActivity

class NotificationsObserver(private val activity: MainActivity) {
    suspend fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.unreadNotificationsViewModel.unread.collectLatest {
                activity.updateChatBadge(it)
            }
        }
    }
}
