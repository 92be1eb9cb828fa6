package handlers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl24.baby.android.activity.main.fragment.profile.ProfileFragment

/** Pull to refresh on my profile: loads the user and the diary feed anew. */
class ProfileRefreshHandler(private val fragment: ProfileFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refreshUser()
        fragment.profileAdapter.refresh()
    }
}
