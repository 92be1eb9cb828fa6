/*
 * Wraps a FriendCardCallback as a no-argument action that starts refreshFriends in that holder's
 * own coroutine scope.
 */
package browser.composables

import kotlinx.coroutines.launch
import navigation.FriendCardCallback
import navigation.refreshFriends

class LaunchRefreshAction(val holder : FriendCardCallback) :
    () -> Unit {

    override operator fun invoke() {
        holder.scope.launch {
            holder.refreshFriends()
        }
    }
}
