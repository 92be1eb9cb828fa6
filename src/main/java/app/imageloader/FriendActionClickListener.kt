/*
 * Click listener whose type decides what its two untyped arguments are. For type 0, first is a
 * nullable GroupListAdapter2.OnGroupClickListener and second a group entry whose id is reported.
 * For any other type they are the friend card holder and its BraveVanItem, and the click goes to
 * the holder's listener, or nowhere if that is null. Wrong argument types throw ClassCastException
 * only when the click happens.
 */
package app.imageloader

import android.view.View
import app.graphql2.ReadMyGroupsQuery
import nl24.baby.android.activity.main.fragment.friends_feed.FeedItem
import nl24.baby.android.activity.main.fragment.friends_feed.FriendBraveVanViewHolder as FriendCardViewHolder

class FriendActionClickListener(private val type: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (first as GroupListAdapter2.OnGroupClickListener?)?.onGroupClick((second as ReadMyGroupsQuery.GroupEntry).id)
            }
            else -> {
                val holder = first as FriendCardViewHolder
                val item = second as FeedItem.BraveVanItem
                holder.listener?.onCardClick(item)
            }
        }
    }
}
