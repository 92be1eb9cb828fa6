/*
 * Passes the bound tag to the category filter adapter's callback, which is read at click time, not
 * at construction.
 */
package app.imageloader

import android.view.View
import app.graphql2.ReadCategoriesWithTagsQuery

class ItemClickListener(
    private val owner: CategoryFilterAdapter,
    private val item: ReadCategoriesWithTagsQuery.Tag
) : View.OnClickListener {
    override fun onClick(v: View) {
        val callback = owner.callback
        callback(item)
    }
}
