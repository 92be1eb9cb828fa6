/*
 * Feeds each PagingData from the view model into the adapter; collectLatest cancels a
 * still-running submitData when a newer PagingData arrives.
 */
package app.friends.fetch

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.friends.FriendsFragment

internal suspend fun FriendsFragment.PagingDataCollectCoroutine() {
    viewModel.pagingData.collectLatest {
        adapter.submitData(it)
    }
}
