/*
 * Lists group members from ReadMembersQuery entries, with MembersDiffCallback computing the row
 * changes. Each row binds the member's avatar URL or a default, the username, and a
 * MultiClickListener with identifier 0, which navigates to membersFragment with that user's id.
 */
package app.imageloader

import app.databinding.ItemActionBinding
import app.graphql2.ReadMembersQuery
import app.image.ImageInfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import nl24.baby.android.MembersFragment

class MembersAdapter(val fragment: MembersFragment) : ListAdapter<ReadMembersQuery.Entry, MembersAdapter.MembersViewHolder>(MembersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembersViewHolder {
        val binding = ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MembersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MembersViewHolder, position: Int) {
        val item = getItem(position)!!
        // Identifier 0 makes MultiClickListener treat this adapter as the owner and the entry as
        // the item.
        val clickListener = MultiClickListener(0, this, item)
        holder.binding.run {
            setClickHandler(clickListener)
            item.user.run {
                val avatar = avatar ?: "https://images.community.example/user-default-avatars/9.png"
                val imageInfo = ImageInfo(url = avatar)
                setItem(imageInfo)
                setLabel(username)
            }
            // Applies the bindings now so the row is complete before the RecyclerView measures it.
            executePendingBindings()
        }
        holder.itemView.tag = item
    }

    class MembersViewHolder(val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root)
}
