/*
 * Shows a list of OverviewItems as avatar rows. ListAdapter diffs each submitted list with
 * OverviewItem.diffCallback. Each row inflates item_children_overview_child into a
 * ProfileAvatarBinding, and only ChildItem entries get their child bound into it.
 */
package nl24.baby.android.activity.main.fragment.profile.children_overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileAvatarBinding
import nl24.baby.android.R

/** The children overview sheet's list (both ChildrenOverviewBottomSheetDialogFragments): one avatar row a child. */
class ChildrenOverviewAdapter : ListAdapter<OverviewItem, ChildrenOverviewAdapter.ChildHolder>(OverviewItem.diffCallback) {

    class ChildHolder(val binding: ProfileAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChildHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_children_overview_child, parent, false)
    )

    override fun onBindViewHolder(holder: ChildHolder, position: Int) {
        /**
         * An item of any other kind returns here and leaves the row's binding as it was.
         */
        val item = getItem(position) as? OverviewItem.ChildItem ?: return
        holder.binding.setItem(item.child)
        /**
         * Applies the new child at once rather than on the next frame, so a recycled row is
         * measured with its new data.
         */
        holder.binding.executePendingBindings()
    }
}
