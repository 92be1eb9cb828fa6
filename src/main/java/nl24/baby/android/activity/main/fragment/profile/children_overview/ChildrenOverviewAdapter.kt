package nl24.baby.android.activity.main.fragment.profile.children_overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileAvatarBinding
import nl24.baby.android.R

/**
 * The children list of the children-overview bottom sheets (my profile's and another user's): one row per child,
 * its avatar and name bound from the child (layout item_children_overview_child).
 */
class ChildrenOverviewAdapter : ListAdapter<OverviewItem, ChildrenOverviewAdapter.ChildViewHolder>(OverviewItem.diffCallback) {

    class ChildViewHolder(val binding: ProfileAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChildViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_children_overview_child, parent, false)
    )

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.binding.setItem((getItem(position) as OverviewItem.ChildItem).child)
        holder.binding.executePendingBindings()
    }
}
