/*
 * Forwards a click on a friend row to the holder's listener as onItemClick; the listener is read
 * at click time, and if it is null the click is dropped.
 */
package app.friends.fetch

import android.view.View
import nl24.baby.android.activity.main.fragment.friends.FriendItem
import nl24.baby.android.activity.main.fragment.friends.FriendViewHolder

class ItemPrimaryClickListener(
    private val holder: FriendViewHolder,
    private val item: FriendItem.Friend,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.onItemClick(item)
    }
}
