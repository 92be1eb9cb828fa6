/*
 * Forwards each value observed from a LiveData to the likes adapter, casting it to a list of like
 * entries.
 */
package app.injection

import androidx.lifecycle.Observer
import app.graphql2.ReadLikesQuery
import app.imageloader.LikesAdapter
import java.util.ArrayList

class AdapterListObserver constructor(private val adapter : LikesAdapter) :
    Observer<Any> {

    override fun onChanged(o : Any) {
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(o as ArrayList<ReadLikesQuery.LikeEntry>)
    }
}
