/*
 * Click listener that, for type 0, asks LinkActions to leave the group with the entry's id. For
 * any other type it flips the item's liked flag and shows the new value at once through the
 * holder's binding.
 */
package app.imageloader

import android.view.View
import app.graphql2.ReadMyGroupsQuery
import nl24.baby.android.activity.main.fragment.friends_feed.FeedItem
import nl24.baby.android.activity.main.fragment.friends_feed.FriendBraveVanViewHolder as FriendCardViewHolder

/**
 * Type 0 leaves the group. Otherwise the arguments come item first, then holder, the reverse
 * of the sibling listeners.
 */
class FriendToggleClickListener(private val type: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (first as LinkActions).leaveGroup((second as ReadMyGroupsQuery.GroupEntry).id)
            }
            else -> {
                val item = first as FeedItem.BraveVanItem
                val holder = second as FriendCardViewHolder
                // The item is changed in place, so the flipped value stays on that object for
                // later binds. This listener triggers no adapter refresh, so the view is updated
                // by hand. Example: liked false becomes true, and setOwner(true) is called.
                val toggled = !item.liked
                item.liked = toggled
                holder.binding.setOwner(toggled)
            }
        }
    }
}
