/*
 * Sends each PagingData from the view model to the adapter. collectLatest cancels the earlier
 * suspended submitData when newer data arrives.
 */
package draredex

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.friends_feed.DrareDexFragment

suspend fun DrareDexFragment.collectPagingData() {
    viewModel.pagingData.collectLatest { paging ->
        adapter.submitData(paging)
    }
}
