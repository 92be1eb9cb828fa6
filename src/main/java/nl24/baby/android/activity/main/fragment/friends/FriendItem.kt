/*
 * Defines the row model for the friends list and the DiffUtil callback that a list adapter uses to
 * compare old and new rows.
 */
package nl24.baby.android.activity.main.fragment.friends

sealed class FriendItem {
    class Friend(@JvmField val user: app.image.ImageInfo, val id: String, @JvmField val name: String?, @JvmField val isSelectable: Boolean) : FriendItem()

    companion object {
        /**
         * Rows match by id, and their contents match only when name, avatar info, id and
         * isSelectable are all equal, so a change to isSelectable rebinds every row.
         */
        val diffCallback = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<FriendItem>() {
            override fun areItemsTheSame(oldItem: FriendItem, newItem: FriendItem) =
                (oldItem is Friend && newItem is Friend) && (oldItem.id == newItem.id)

            override fun areContentsTheSame(oldItem: FriendItem, newItem: FriendItem) =
                (oldItem is Friend && newItem is Friend) &&
                        (oldItem.name == newItem.name && newItem.user == oldItem.user && newItem.id == oldItem.id && newItem.isSelectable == oldItem.isSelectable)
        }
    }
}
