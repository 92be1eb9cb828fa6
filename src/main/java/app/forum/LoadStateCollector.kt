package app.forum

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.forum.ForumFragment

/**
 * Collects the load state flow of the paging adapter and stops the refresh indicator once loading has finished.
 */
suspend fun ForumFragment.collectLoadStates() {
    adapter.loadStateFlow.collectLatest {
        // Only a finished or failed source refresh hides the spinner,
        // and a null binding skips it.
        if (it.source.refresh !is LoadState.Loading) { // Check if the load state is not loading
            binding?.swipeRefresh?.isRefreshing = false // Set the `isRefreshing` property of the `SwipeRefreshLayout` to `false`
        }
    }
}
