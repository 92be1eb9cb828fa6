/*
 * Wraps a FriendCardCallback as a no-argument action that starts syncFriends in that holder's own
 * coroutine scope.
 */
package browser.composables

import kotlinx.coroutines.launch
import navigation.FriendCardCallback
import navigation.syncFriends

class LaunchSyncAction(val holder : FriendCardCallback) :
    () -> Unit {

    override operator fun invoke() {
        holder.scope.launch {
            holder.syncFriends()
        }
    }
}
