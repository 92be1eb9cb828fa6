/*
 * Endless-scroll listener for the groups list fragment that keeps no paging state of its own; it
 * reads loading and last-page state from the fragment's groupsViewModel and asks that view model
 * for more groups.
 */
package app.injection

import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.EndlessScrollListener
import nl24.baby.android.GroupsListFragment

class GroupsListScrollListener(layoutManager: LinearLayoutManager, val fragment: GroupsListFragment): EndlessScrollListener(layoutManager) {

    /**
     * Read on every access, so it always reflects the view model's current fetch state.
     */
    override val isLoading: Boolean get() {
        return fragment.groupsViewModel.isFetching
    }

    override val isLastPage: Boolean get() {
        return fragment.groupsViewModel.isLastPage
    }

    /**
     * Each call asks the view model for the next batch; guarding against duplicate calls is left
     * to isLoading and the base class.
     */
    override fun loadMore() {
        fragment.groupsViewModel.readMyGroups()
    }
}
