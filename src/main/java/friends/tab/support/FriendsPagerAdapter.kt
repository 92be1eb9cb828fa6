package friends.tab.support

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsFragment
import nl24.baby.android.activity.main.fragment.friends_feed.DrareDexFragment

class FriendsPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = FriendsPage.values().size

    override fun createFragment(position: Int) = fragmentManager.fragmentFactory.instantiate(
        FriendsPage.values()[position].let {
            when (it) {
                FriendsPage.Feed -> DrareDexFragment::class.java
                FriendsPage.Messages -> ChatConversationsFragment::class.java
            }
        }.classLoader,
        FriendsPage.values()[position].let {
            when (it) {
                FriendsPage.Feed -> DrareDexFragment::class.java
                FriendsPage.Messages -> ChatConversationsFragment::class.java
            }
        }.name
    )
}
