/*
 * Observer that replaces the group list adapter's data with each emitted list and redraws the
 * whole list.
 */
package app.injection

import androidx.lifecycle.Observer
import app.graphql2.ReadMyGroupsQuery
import app.imageloader.GroupListAdapter

class GroupListRefreshObserver(private val adapter: GroupListAdapter): Observer<Any?> {

    override fun onChanged(groups: Any?) {
        // A null or non-list emission fails here before the adapter is touched.
        groups as List<*>
        @Suppress("UNCHECKED_CAST")
        adapter.groups = groups as List<ReadMyGroupsQuery.GroupEntry?>
        // Redraws every row, since no diff against the old list is made.
        adapter.notifyDataSetChanged()
    }
}
