package app.imageloader

import android.view.View
import app.graphql2.ReadMyGroupsQuery
import nl24.baby.android.activity.main.fragment.friends_feed.FeedItem
import nl24.baby.android.activity.main.fragment.friends_feed.FriendBraveVanViewHolder as FriendCardViewHolder

/**
 * Type 0 opens the group. Otherwise the click is reported as a like, and it is dropped when
 * the holder has no listener.
 */
class FriendCardClickListener(private val type: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (first as LinkActions).openGroup((second as ReadMyGroupsQuery.GroupEntry).id)
            }
            else -> {
                val holder = first as FriendCardViewHolder
                val item = second as FeedItem.BraveVanItem
                holder.listener?.onLikeClick(item)
            }
        }
    }
}
