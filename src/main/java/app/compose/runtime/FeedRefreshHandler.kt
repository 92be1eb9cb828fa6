package app.compose.runtime

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import function.Consumer
import lists.EmptyLists
import nl24.baby.android.activity.main.fragment.forum.ForumFragment
import nl24.baby.android.activity.main.fragment.friends_feed.DrareDexFragment
import sources.EmptySource

/**
 * kind 1 casts target to ForumFragment and any other kind to DrareDexFragment. accept always
 * casts to RemoteConfigHelper, so each instance serves one role.
 */
class FeedRefreshHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener, Consumer<Throwable> {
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

    override fun accept(t: Throwable) {
        (target as RemoteConfigHelper).cachedSource = EmptySource.INSTANCE
    }
}
