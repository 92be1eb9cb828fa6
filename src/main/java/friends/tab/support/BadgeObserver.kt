package friends.tab.support

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.friends_tab.FriendsTabFragment

class BadgeObserver(private val fragment: FriendsTabFragment) : Observer<Boolean> {

    override fun onChanged(hasUnreadMessages: Boolean) {

        val tab = fragment.binding?.tabLayout?.getTabAt(FriendsPage.Messages.ordinal)
            ?: return

        if (hasUnreadMessages) {
            tab.orCreateBadge.apply {
                backgroundColor = ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.primary
                )
            }
        } else {
            tab.removeBadge()
        }
    }
}
