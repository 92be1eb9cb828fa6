/*
 * Runs LoadStateCollectCoroutine only while the view is RESUMED: collection is cancelled on pause
 * and restarted on resume, and the call suspends until the view lifecycle is destroyed.
 */
package app.friends.fetch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nl24.baby.android.activity.main.fragment.friends.FriendsFragment

internal suspend fun LoadStateObserverCoroutine(
	fragment: FriendsFragment,
) {
	fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
		LoadStateCollectCoroutine(fragment)
	}
}
