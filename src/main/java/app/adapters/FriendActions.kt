package app.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.friends.fetch.ItemPrimaryClickListener
import nl24.baby.android.activity.main.fragment.friends.FriendItem
import nl24.baby.android.activity.main.fragment.friends.FriendViewHolder

/**
 * The friends list's paging adapter (FriendsFragment): one FriendViewHolder a friend; a click on
 * the row opens the friend, the remove button (shown only on the own list) asks to delete.
 */
@Suppress("UNCHECKED_CAST")
class FriendActions(diffCallback: DiffUtil.ItemCallback<FriendItem>) :
    PagingDataAdapter<FriendItem.Friend, FriendViewHolder>(diffCallback as DiffUtil.ItemCallback<FriendItem.Friend>) {

    var listener: FriendActionListener? = null

    interface FriendActionListener {
        fun onItemClick(item: FriendItem.Friend)
        fun onDeleteClick(item: FriendItem.Friend)
        fun onItemLongClick(item: FriendItem.Friend) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FriendViewHolder(parent, requireNotNull(listener))

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.setFriend(item)
        holder.binding.container.setOnClickListener(ItemPrimaryClickListener(holder, item))
        holder.binding.removeButton.setOnClickListener { holder.listener.onDeleteClick(item) }
        holder.binding.executePendingBindings()
    }
}
