package nl24.baby.android.activity.main.fragment.friends_feed

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import nl24.baby.android.models.BraveVanUiModel

/**
 * The friends' diary cards, page by page; each card is shown by a FriendBraveVanViewHolder, which hands taps on the
 * card, its like button and its photos to [listener], and each bound card is reported shown.
 */
class DrareDexAdapter(diffCallback: DiffUtil.ItemCallback<FeedItem>) :
    PagingDataAdapter<FeedItem, FriendBraveVanViewHolder>(diffCallback) {

    interface FeedActionListener {
        fun onCardClick(card: FeedItem.BraveVanItem)
        fun onUserClick(header: BraveVanUiModel.BraveVanFriendHeader)
        fun onPhotoClick(card: FeedItem.BraveVanItem)
        fun onLikeClick(card: FeedItem.BraveVanItem)
        fun onCardShown(card: FeedItem.BraveVanItem)
    }

    var listener: FeedActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendBraveVanViewHolder =
        FriendBraveVanViewHolder(parent, listener)

    override fun onBindViewHolder(holder: FriendBraveVanViewHolder, position: Int) {
        val item = getItem(position) as? FeedItem.BraveVanItem ?: return
        holder.configure(item)
        listener?.onCardShown(item)
    }
}
