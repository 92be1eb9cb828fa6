package groupscreen

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RefreshFabBinding
import nl24.baby.android.activity.main.fragment.group.GroupFragment

/**
 * Pull to refresh on the group screen: reloads the topics from the first page and stops the spinner.
 */
class GroupRefreshListener(
    private val fragment: GroupFragment,
    private val binding: RefreshFabBinding,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.topicsAdapter.refresh()
        binding.refreshLayout.isRefreshing = false
    }
}
