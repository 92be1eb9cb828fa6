/*
 * Forwards a click to the holder's listener as onItemLongClick; as a plain View.OnClickListener it
 * fires on an ordinary click, and a null listener drops it.
 */
package app.friends.fetch

import android.view.View
import nl24.baby.android.activity.main.fragment.friends.FriendItem
import nl24.baby.android.activity.main.fragment.friends.FriendViewHolder

class ItemSecondaryClickListener(
    private val holder: FriendViewHolder,
    private val item: FriendItem.Friend,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.onItemLongClick(item)
    }
}
