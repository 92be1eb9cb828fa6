/*
 * Keeps the pull-to-refresh spinner and the empty view of the conversation list in step with the
 * adapter's load states. Each time a refresh settles, it shows either the list or the empty text.
 */
package app.chat2

import android.view.View
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsFragment

suspend inline fun ChatConversationsFragment.collectLoadStates() {
    adapter.loadStateFlow.collectLatest {
        // The spinner stops once the refresh is no longer loading, failed ones included.
        if (it.source.refresh !is LoadState.Loading) binding?.refreshLayout?.isRefreshing = false
        // Despite its name, this is true only when the refresh finished without error, so a failed
        // refresh leaves visibility unchanged.
        val isRefreLoading = it.source.refresh is LoadState.NotLoading
        if (isRefreLoading) {
            if (adapter.itemCount == 0) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.emptyText?.rootLayout?.visibility = View.VISIBLE
            } else {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.emptyText?.rootLayout?.visibility = View.GONE
            }
        }
    }
}
