/*
 * Copies the paging adapter's load states into viewModel.isLoading and the pull-to-refresh
 * spinner.
 */
package app.mytopics

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyTopicsFragment.setLoadStateObserver() {
    pagingAdapter.loadStateFlow.collectLatest { loadState: CombinedLoadStates ->
        viewModel.apply {
            // True only when the refresh has finished, no more pages can be appended, the adapter
            // holds zero items and no search query is set.
            isLoading.value = loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && pagingAdapter.itemCount == 0 && searchQuery.value == null
        }
        // The spinner stops once a refresh is no longer loading.
        if (loadState.source.refresh !is LoadState.Loading) {
            // A null binding skips this update.
            binding?.refreshLayout?.isRefreshing = false
        }
    }
}
