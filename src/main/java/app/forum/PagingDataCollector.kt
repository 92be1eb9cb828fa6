package app.forum

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.forum.ForumFragment

/**
 * Collects the paging flow from the ViewModel and submits it to the adapter.
 */
suspend fun ForumFragment.collectPagingData() {

    // submitData suspends while in use; collectLatest cancels it when newer data arrives.
    viewModel.pagingFlow.collectLatest { pagingData ->
        adapter.submitData(pagingData) // Submit the paging data to the adapter
    }
}
