package tabs

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import community.pager.CommunityTab

/**
 * Names each tab of the community pager after its CommunityTab.
 */
class CommunityTabStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(CommunityTab.values()[position].title)
    }
}
