/*
 * RecyclerView adapter of group cards, read from the groups list. Each bind fills the card binding
 * and wires three buttons to the same LinkActions. The button bar joins through
 * GroupClickListener, cancel leaves through FriendToggleClickListener and confirm opens through
 * FriendCardClickListener, all with type 0 and the group entry.
 */
package app.imageloader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupCardBinding
import app.graphql2.ReadMyGroupsQuery
import nl24.baby.android.R

class GroupListAdapter constructor(val onGroupClickListener: LinkActions) : RecyclerView.Adapter<GroupListAdapter.GroupViewHolder>() {

    /**
     * A plain var: assigning a new list here does not redraw the rows by itself.
     */
    var groups: List<ReadMyGroupsQuery.GroupEntry?> = ArrayList()

    class GroupViewHolder(val binding: GroupCardBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
            GroupViewHolder(
                    GroupCardBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                    )
            )

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val groupEntry = groups[position]

        with(holder.binding) {
            // A null entry skips all binding; only the row's tag is set, to null.
            groupEntry?.run {
                this@with.layoutGroup.buttonBar.setOnClickListener(GroupClickListener(0, onGroupClickListener, groupEntry))
                subtitle = name
                // A group counts as selected whenever the entry has a member value, that is, the
                // user belongs to it.
                selected = (groupEntry.member != null)
                count = memberCount
                // Takes the image of the first group variant that is present, in the order birth
                // club, butterfly garden, wish to conceive, simple group, miscarriage. It is null
                // when none is present.
                title = this@run.onBirthClub?.image ?: this@run.onButterflyGarden?.image ?: this@run.onWishToConceiveClub?.image ?: this@run.onSimpleGroup?.image ?: this@run.onMiscarriage?.image

                layoutGroup.run {
                    cancelButton.setOnClickListener(FriendToggleClickListener(0, onGroupClickListener, groupEntry))
                    confirmButton.setOnClickListener(FriendCardClickListener(0, onGroupClickListener, groupEntry))
                    // Here the confirm button opens the group, and the row's own "Join" shows where a tap on the row
                    // joins: to a non-member.
                    confirmButton.setText(R.string.group_open)
                    root.findViewById<View>(R.id.group_join_label).isVisible = groupEntry.member == null
                }

                // Applies the variables set above at once, so the row shows the right group before
                // it is laid out rather than a frame later.
                executePendingBindings()
            }
        }

        holder.itemView.tag = groupEntry
    }
}
