/*
 * Mirrors the adapter's load states in the friends screen. Each emitted state stops the
 * pull-to-refresh spinner and, after a successful refresh, chooses between showing the list,
 * showing the empty-text layout, or leaving the screen.
 */
package app.friends.fetch

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.friends.FriendsFragment

internal suspend fun LoadStateCollectCoroutine(
	fragment: FriendsFragment,
) {
	// binding may be null once the view is gone; the ?. calls then skip the update.
	fragment.adapter.loadStateFlow
		.collectLatest { loadStates ->
			// The spinner stops once the refresh is no longer loading, failed ones included.
			if (loadStates.source.refresh !is LoadState.Loading) fragment.binding?.swipeRefresh?.isRefreshing = false
			// Visibility changes only after a refresh finishes successfully; an Error refresh
			// leaves the list and the empty view as they were.
			if (loadStates.source.refresh is LoadState.NotLoading) {
				if (fragment.adapter.itemCount == 0) {
					// An empty result with a non-null filter shows the empty text, while an empty
					// result with no filter pops the back stack.
					if (fragment.viewModel.filterText.value != null) {
						fragment.binding?.recyclerView?.visibility = View.GONE
						fragment.binding?.emptyText?.rootLayout?.visibility = View.VISIBLE
					} else {
						fragment.findNavController().popBackStack()
					}
				}
				else {
					fragment.binding?.recyclerView?.visibility = View.VISIBLE
					fragment.binding?.emptyText?.rootLayout?.visibility = View.GONE
				}
			}
		}
}
