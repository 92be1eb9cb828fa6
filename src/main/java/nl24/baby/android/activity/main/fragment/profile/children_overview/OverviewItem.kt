/*
 * Holds the rows of the children overview list, with one child variant, and the DiffUtil callback
 * that compares them.
 */
package nl24.baby.android.activity.main.fragment.profile.children_overview

import androidx.recyclerview.widget.DiffUtil
import app.image.ChildProfile

sealed class OverviewItem() {
    class ChildItem(val child: ChildProfile) : OverviewItem()
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OverviewItem>() {
            // Rows match by child id, and any pair that is not two child rows counts as different.
            override fun areItemsTheSame(first: OverviewItem, second: OverviewItem) = first is ChildItem && second is ChildItem && first.child.id == second.child.id
            // Only the name is compared, so rows whose other fields differ still count as
            // unchanged.
            override fun areContentsTheSame(first: OverviewItem, second: OverviewItem) = first is ChildItem && second is ChildItem && first.child.name == second.child.name
        }
    }
}
