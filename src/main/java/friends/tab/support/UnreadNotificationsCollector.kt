package friends.tab.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.friends_tab.FriendsTabFragment

suspend fun FriendsTabFragment.observeUnreadNotifications() {

    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        notificationsViewModel.unread.collectLatest {
            activity?.invalidateOptionsMenu()
        }
    }
}
