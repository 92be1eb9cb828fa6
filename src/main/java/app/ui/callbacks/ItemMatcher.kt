/*
 * Functional predicate that decides whether a grouped entry matches an adapter model, plus a
 * holder for one shared instance.
 */
package app.ui.callbacks

import androidx.fragment.app.i
import model.BaseAdapterItem
import model.ItemGroup

fun interface ItemMatcher<Model : BaseAdapterItem> {
    fun matches(item: ItemGroup.Entry, model: BaseAdapterItem): Boolean

    object Holder {
        @JvmField
        val defaultInstance: i = i()
    }
}
