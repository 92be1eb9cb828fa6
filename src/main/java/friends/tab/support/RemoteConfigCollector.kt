package friends.tab.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nl24.baby.android.activity.main.fragment.friends_tab.FriendsTabFragment

/**
 * Reads the remote config toggle for adding friends via app links
 * and refreshes the options menu with it
 * */
suspend fun FriendsTabFragment.observeRemoteConfiguration() {

    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

        addMenuVisible = tabSource.getRemoteValue(
            "friendships_applinks_enabled"
        )

        activity?.invalidateOptionsMenu()
    }
}
