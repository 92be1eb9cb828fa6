/*
 * Supplies the fragments for the community ViewPager2. There is one page per CommunityTab value,
 * in the enum's declaration order, and each page is built by class name through the
 * FragmentManager's fragment factory, so a custom factory can construct it.
 */
package community.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mytopics.ChatModel
import nl24.baby.android.activity.main.fragment.forum.ForumFragment
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class CommunityPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = CommunityTab.values().size

    override fun createFragment(position: Int): Fragment {
        // The when is used as an expression, so adding a CommunityTab value will not compile until
        // it gets a branch here.
        val fragmentClass = when (CommunityTab.values()[position]) {
            CommunityTab.MY_GROUP_TOPICS -> MySyneVanFragment::class.java
            CommunityTab.MY_TOPICS -> ChatModel::class.java
            CommunityTab.FORUM -> ForumFragment::class.java
        }
        return fragmentManager.fragmentFactory.instantiate(fragmentClass.classLoader, fragmentClass.name)
    }
}
