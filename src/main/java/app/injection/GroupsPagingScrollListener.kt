package app.injection

import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.EndlessScrollListener
import nl24.baby.android.GroupsFragment

/**
 * Pages through groupsViewModel. GroupsPaginationListener does the same for otherViewModel.
 */
class GroupsPagingScrollListener(layoutManager: LinearLayoutManager, val fragment: GroupsFragment):
    EndlessScrollListener(layoutManager) {

    override fun isLoading(): Boolean {
        return fragment.groupsViewModel.hasMore
    }

    override fun isLastPage(): Boolean {
        return fragment.groupsViewModel.isFetching
    }

    override fun loadMore() {
        fragment.groupsViewModel.readMyGroups()
    }
}
