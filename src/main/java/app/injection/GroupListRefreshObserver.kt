package app.injection

import androidx.lifecycle.Observer
import app.imageloader.GroupListAdapter

class GroupListRefreshObserver(private val adapter: GroupListAdapter): Observer<Any?> {

    override fun onChanged(groups: Any?) {
        groups as List<*>
        adapter.items = groups
        adapter.notifyDataSetChanged()
    }
}
