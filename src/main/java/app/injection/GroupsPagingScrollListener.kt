/*
 * Endless-scroll listener for the groups fragment whose loading flag, last-page flag and load-more
 * request all go through birthclubsViewModel, so the view model alone owns the paging state.
 */
package app.injection

import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.EndlessScrollListener
import nl24.baby.android.GroupsFragment

/**
 * Pages through birthclubsViewModel. GroupsPaginationListener does the same for otherViewModel.
 */
class GroupsPagingScrollListener(layoutManager: LinearLayoutManager, val fragment: GroupsFragment):
    EndlessScrollListener(layoutManager) {

    /**
     * Computed on each access from the view model, not cached.
     */
    override val isLoading: Boolean get() {
        return fragment.birthclubsViewModel.isFetching
    }

    override val isLastPage: Boolean get() {
        // Once this is true, the view model is no longer asked for more groups through this
        // listener.
        return fragment.birthclubsViewModel.isLastPage
    }

    /**
     * Asks the view model for the next page; the results come back through whatever observes that
     * view model.
     */
    override fun loadMore() {
        fragment.birthclubsViewModel.readMyGroups()
    }
}
