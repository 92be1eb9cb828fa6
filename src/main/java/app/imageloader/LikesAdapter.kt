/*
 * Lists the users behind like entries, and LikesDiffCallback computes the row changes when a new
 * list is submitted. Each bound row gets a LikeClickListener, an avatar ImageInfo keyed by user id
 * and the USER_AVATAR type, and the username.
 */
package app.imageloader

import app.databinding.ItemActionBinding
import app.graphql2.ReadLikesQuery
import app.image.ImageInfo
import app.model.input.FileType

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import nl24.baby.android.LikesFragment

class LikesAdapter(val fragment: LikesFragment) :
    ListAdapter<ReadLikesQuery.LikeEntry, LikesAdapter.LikesViewHolder>(LikesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikesViewHolder {
        return LikesViewHolder(ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LikesViewHolder, position: Int) {
        val item = getItem(position)!!
        val onClickListener = LikeClickListener(this, item)
        item.user.run {
            // Users without an avatar get a fixed default image URL.
            val avatar = avatar ?: "https://images.community.example/user-default-avatars/9.png"
            val image = run {
                // parentId and entity let bindImageInfo find a locally cached upload of this
                // avatar before it loads the URL.
                ImageInfo(parentId = id, entity = FileType.USER_AVATAR, url = avatar)
            }
            holder.binding.run {
                setClickHandler(onClickListener)
                setItem(image)
                setLabel(username)
                executePendingBindings()
            }
        }
        holder.itemView.tag = item
    }

    class LikesViewHolder(val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root)
}
