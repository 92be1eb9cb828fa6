/*
 * Pushes each emitted group list into the adapter and forces a full redraw of the list.
 */
package app.injection

import androidx.lifecycle.Observer
import app.graphql2.ReadMyGroupsQuery
import app.imageloader.GroupListAdapter

class GroupListUpdateObserver(private val adapter: GroupListAdapter): Observer<Any?> {

    override fun onChanged(groups: Any?) {
        // Fails on null or anything that is not a List, so the adapter is never left half-updated.
        groups as List<*>
        @Suppress("UNCHECKED_CAST")
        adapter.groups = groups as List<ReadMyGroupsQuery.GroupEntry?>
        // Redraws every row, even when the new list matches the old one.
        adapter.notifyDataSetChanged()
    }
}
