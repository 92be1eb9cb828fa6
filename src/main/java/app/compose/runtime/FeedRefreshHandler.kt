package app.compose.runtime

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lists.EmptyLists
import nl24.baby.android.activity.main.fragment.forum.ForumFragment
import nl24.baby.android.activity.main.fragment.friends_feed.DrareDexFragment

/**
 * kind 1 casts target to ForumFragment and any other kind to DrareDexFragment.
 */
class FeedRefreshHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = when (kind) {
        1 -> (target as ForumFragment).adapter.refresh()
        else -> (target as DrareDexFragment).let { fragment ->
            val pagingSource = fragment.viewModel.pagingSource
            if (pagingSource != null) {
                // The old items are cleared and the source invalidated before refreshing. With no
                // source yet, only the adapter refreshes.
                pagingSource.loadedItems.value = EmptyLists.EMPTY
                pagingSource.invalidate()
            }
            fragment.adapter.refresh()
        }
    }

    // The library-internal role merged into this class in the shipped build (a remote-config cache's Consumer<Throwable>) is left to the library's own copy.
}
