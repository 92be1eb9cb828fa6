/*
 * DiffUtil callback for lists of child profiles. The same id means the same row, and equals
 * decides whether that row must be rebound. Example: a child renamed under the same id counts as
 * the same item with changed contents, so its row is rebound in place.
 */
package app.imageloader

import androidx.recyclerview.widget.DiffUtil
import app.image.ChildProfile

class ItemDiffCallback : DiffUtil.ItemCallback<ChildProfile>() {
    override fun areContentsTheSame(oldItem: ChildProfile, newItem: ChildProfile): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ChildProfile, newItem: ChildProfile): Boolean {
        return oldItem.id == newItem.id
    }
}
