/*
 * Wraps child profiles as list rows and tells a RecyclerView diff how to compare them: rows match
 * by child id, contents match by whole-profile equality, and two child rows yield a payload
 * instead of a full rebind. One shared callback instance is exposed for adapters to use.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_child

import androidx.recyclerview.widget.DiffUtil
import app.image.ChildProfile

sealed class ChildListItem {
    class ChildItem(val child: ChildProfile) : ChildListItem()

    class ChildItemDiffCallback : DiffUtil.ItemCallback<ChildListItem>() {
        override fun areItemsTheSame(oldItem: ChildListItem, newItem: ChildListItem): Boolean {
            return oldItem is ChildItem && newItem is ChildItem &&
                    oldItem.child.id == newItem.child.id
        }

        override fun areContentsTheSame(oldItem: ChildListItem, newItem: ChildListItem): Boolean {
            return oldItem is ChildItem && newItem is ChildItem &&
                    oldItem.child == newItem.child
        }

        override fun getChangePayload(oldItem: ChildListItem, newItem: ChildListItem): Any? {
            if (oldItem is ChildItem && newItem is ChildItem) {
                // For two child rows the payload is a Boolean saying whether the two profiles
                // differ.
                return oldItem.child != newItem.child
            }

            return null // Perform a full rebind
        }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ChildListItem> = ChildItemDiffCallback()
    }
}
