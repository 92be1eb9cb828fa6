/*
 * Shows the user's groups in a RecyclerView, or a single "no results" row when the list is empty
 * and showEmptyState is set. getItemCount, getItemViewType and onBindViewHolder test the same
 * condition, so they agree on when that row appears. onCreateViewHolder picks the binding by view
 * type, GroupViewHolder.bind fills it, and group-row clicks reach the OnGroupClickListener through
 * FriendActionClickListener.
 */
package app.imageloader

import app.databinding.ChildSummaryBinding
import app.databinding.SimpleTextBinding
import app.graphql2.ReadMyGroupsQuery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import nl24.baby.android.R

class GroupListAdapter2(val listener: OnGroupClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are plain properties with no setter logic, so the list only redraws when the caller
     * notifies the adapter after changing them.
     */
    var items: List<ReadMyGroupsQuery.GroupEntry> = ArrayList()
    var showEmptyState = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // 2 is the empty-state row, see getItemViewType
        2 -> SimpleTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { GroupViewHolder(it) }
        else -> ChildSummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { GroupViewHolder(it) }
    }

    /**
     * Example: empty items with showEmptyState true gives 1, empty items with the flag false gives
     * 0, and three items gives 3 whatever the flag.
     */
    override fun getItemCount(): Int = if (items.isEmpty() && showEmptyState) 1 else items.size

    // 2: empty-state row, 1: group row
    override fun getItemViewType(position: Int): Int = when {
        items.isEmpty() && showEmptyState -> 2
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupViewHolder).run {
            if (items.isEmpty() && showEmptyState) {
                bind(null, null)
                // The empty row is tagged with a string and group rows with their entry, so code
                // reading the tag must handle both.
                itemView.tag = "no_results"
            }
            else {
                val item = items[position]
                bind(listener, item)
                itemView.tag = item
            }
        }
    }

    class GroupViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: OnGroupClickListener?, info: ReadMyGroupsQuery.GroupEntry?) {
            when (binding) {
                is ChildSummaryBinding -> {
                    // A null entry leaves the row unbound, so a recycled group row would keep its
                    // earlier contents.
                    info?.run {
                        binding.rootLayout.setOnClickListener(FriendActionClickListener(0, listener, info))
                        binding.setTitle(name)
                        binding.setTotal(topicCount)
                        binding.setCount(memberCount)
                        // The subtitle takes the image of the first non-null group-type fragment
                        // in this order, and is set to null when all of them are null.
                        binding.setSubtitle(onBirthClub?.image
                            ?: onButterflyGarden?.image
                            ?: onWishToConceiveClub?.image
                            ?: onSimpleGroup?.image
                            ?: onMiscarriage?.image
                        )
                        binding.executePendingBindings()
                    }
                }

                is SimpleTextBinding
                -> binding.run {
                    textView.text = root.context.getString(R.string.no_results)
                    binding.executePendingBindings()
                }

                else -> {} // Do nothing
            }
        }
    }
    interface OnGroupClickListener {
        fun onGroupClick(id: String)
    }
}
