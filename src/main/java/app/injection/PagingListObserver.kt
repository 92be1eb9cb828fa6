/*
 * Hands each observed value to the members adapter as a list of ReadMembersQuery entries; a null
 * value or any other type fails the cast.
 */
package app.injection

import androidx.lifecycle.Observer
import app.graphql2.ReadMembersQuery
import app.imageloader.MembersAdapter

class PagingListObserver(val adapter: MembersAdapter) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        adapter.submitList(value as ArrayList<ReadMembersQuery.Entry>)
    }
}
