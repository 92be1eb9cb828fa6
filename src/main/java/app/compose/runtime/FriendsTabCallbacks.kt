package app.compose.runtime

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import nl24.baby.android.activity.main.fragment.friends_tab.FriendsTabFragment
import friends.tab.support.FriendsPage

class FriendsTabCallbacks(
    @JvmField val target: Any,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as FriendsTabFragment
        // position indexes FriendsPage.values(), so the tab order follows enum declaration order.
        // A position past the last entry throws.
        tab.text = fragment.getString(FriendsPage.values()[position].titleRes)
    }

    // The library-internal role merged into this class in the shipped build (Compose's Rgb DoubleFunction, material's MaskableFrameLayout canvas operation and an in-app-messaging log Consumer) is left to the library's own copy.
}
