package app.injection

import androidx.lifecycle.Observer
import app.imageloader.GroupListAdapter

class GroupListUpdateObserver(private val adapter: GroupListAdapter): Observer<Any?> {

    override fun onChanged(groups: Any?) {
        // A null or non-list value throws here.
        groups as List<*>
        adapter.items = groups
        // Refreshes the whole list with no diffing, so every row is rebound.
        adapter.notifyDataSetChanged()
    }
}
