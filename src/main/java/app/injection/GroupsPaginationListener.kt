/*
 * Endless-scroll listener for the groups fragment that pages through otherViewModel, reading its
 * fetch and last-page flags and asking it for more groups.
 */
package app.injection

import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.EndlessScrollListener
import nl24.baby.android.GroupsFragment

class GroupsPaginationListener(layoutManager: LinearLayoutManager, val fragment: GroupsFragment):
    EndlessScrollListener(layoutManager) {

    override val isLoading: Boolean get() {
        // Evaluated on every access, so no stale copy of the flag is kept here.
        return fragment.otherViewModel.isFetching
    }

    override val isLastPage: Boolean get() {
        return fragment.otherViewModel.isLastPage
    }

    override fun loadMore() {
        // Repeated calls are only held back by isLoading and isLastPage above.
        fragment.otherViewModel.readMyGroups()
    }
}
