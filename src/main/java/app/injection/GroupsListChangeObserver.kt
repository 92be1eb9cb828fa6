/*
 * Observer that pushes each emitted group list into the second group adapter and decides whether
 * that adapter may show its empty state.
 */
package app.injection

import androidx.lifecycle.Observer
import app.graphql2.ReadMyGroupsQuery
import app.imageloader.GroupListAdapter2
import nl24.baby.android.GroupsListFragment

class GroupsListChangeObserver(val adapter: GroupListAdapter2, val fragment: GroupsListFragment): Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Null or non-list values fail here, before any adapter state changes.
        value as List<*>

        // The empty-state flag depends only on whether the view model has a query set, not on the
        // size of the list.
        val showEmptyState = fragment.groupsViewModel.query != null
        @Suppress("UNCHECKED_CAST")
        adapter.items = value as List<ReadMyGroupsQuery.GroupEntry>
        adapter.showEmptyState = showEmptyState
        // Redraws everything, because both the items and the empty-state flag may have changed.
        adapter.notifyDataSetChanged()
    }
}
