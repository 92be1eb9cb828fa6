/*
 * Suspending extension that watches the fragment adapter's load states until it is cancelled. When
 * a refresh finishes, it either shows the recycler view or the numberPair layout, based on the
 * item count. Safe calls skip the updates when binding is null.
 */
package draredex

import android.view.View
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.friends_feed.DrareDexFragment

suspend fun DrareDexFragment.collectLoadStates() {
    adapter.loadStateFlow.collectLatest { state ->
        // The spinner stops once the refresh is no longer loading, failed ones included.
        if (state.source.refresh !is LoadState.Loading) binding?.refreshLayout?.isRefreshing = false
        // A failed refresh is an Error, not NotLoading, so it leaves visibility unchanged.
        if (state.source.refresh is LoadState.NotLoading) {
            if (adapter.itemCount == 0) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.numberPair?.rootLayout?.visibility = View.VISIBLE
            } else {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.numberPair?.rootLayout?.visibility = View.GONE
            }
        }
    }
}
