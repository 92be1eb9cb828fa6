package app.imageloader

import android.view.View
import app.graphql2.ReadMyGroupsQuery
import nl24.baby.android.activity.main.fragment.friends_feed.FeedItem
import nl24.baby.android.activity.main.fragment.friends_feed.FriendBraveVanViewHolder as FriendCardViewHolder

/**
 * Type 0 expects LinkActions plus GroupEntry and joins the group. Any other type expects
 * FriendCardViewHolder plus BraveVanItem. Other argument types throw ClassCastException.
 */
class GroupClickListener(private val type: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (first as LinkActions).joinGroup((second as ReadMyGroupsQuery.GroupEntry).id)
            }
            else -> {
                val holder = first as FriendCardViewHolder
                val item = second as FeedItem.BraveVanItem
                holder.listener?.onUserClick(item.author)
            }
        }
    }
}
