/*
 * RecyclerView diff model in which ContentItem pairs a category with its strings.
 */
package app.ui.diff

import androidx.recyclerview.widget.DiffUtil
import app.graphql2.ReadCategoriesWithTagsQuery

sealed class DisplayItem {
    class ContentItem(
        val payload: ReadCategoriesWithTagsQuery.OnCategory,
        val items: List<String>,
    ) : DisplayItem()

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DisplayItem>() {
            // Identity is the category id, so a changed item with the same id is updated in place
            // rather than replaced. Any pair that is not two ContentItems counts as different.
            override fun areItemsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean =
                (oldItem is ContentItem && newItem is ContentItem) && oldItem.payload.id == newItem.payload.id

            // Contents match only when both the category and the string list are equal.
            override fun areContentsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean =
                (oldItem is ContentItem && newItem is ContentItem) && oldItem.payload == newItem.payload && oldItem.items == newItem.items
        }
    }
}
