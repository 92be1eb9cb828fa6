/*
 * Submits the latest PagingData from viewModel.pagingFlow to the adapter; newer data cancels an
 * ongoing submission.
 */
package app.mytopics

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyTopicsFragment.setPagingDataObserver() {
    viewModel.pagingFlow.collectLatest { pagingData ->
        pagingAdapter.submitData(pagingData = pagingData)
    }
}
