/*
 * Restarts PagingDataCollectCoroutine each time the view reaches RESUMED and cancels it on pause;
 * it needs a created view, because viewLifecycleOwner throws otherwise.
 */
package app.friends.fetch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nl24.baby.android.activity.main.fragment.friends.FriendsFragment

internal suspend fun FriendsFragment.PagingDataObserverCoroutine() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        PagingDataCollectCoroutine()
    }
}
