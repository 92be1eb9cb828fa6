/*
 * Inflates one friend card row and binds a BraveVanItem to it, forwarding taps to an optional
 * listener. The private constructor takes a ready binding; the public one inflates it from the
 * parent without attaching it. configure resets every view and handler on each call, so a recycled
 * holder always reports the card it last showed.
 */
package nl24.baby.android.activity.main.fragment.friends_feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BraveVanUiBinding
import app.dialogs.ImagePager

class FriendBraveVanViewHolder private constructor(
    val binding: BraveVanUiBinding,
    val listener: DrareDexAdapter.FeedActionListener?
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, listener: DrareDexAdapter.FeedActionListener?) :
            this(
                BraveVanUiBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), listener
            )

    /**
     * With a null listener the row still renders, but taps do nothing.
     */
    fun configure(friendCard: FeedItem.BraveVanItem) = with(binding) {
        val braveVan = friendCard.braveVan
        setUi(friendCard.author)
        setStatus(braveVan)
        setCount(braveVan.likeCount)
        setOwner(braveVan.likedByMe)
        // The close button's tap is routed to onCardClick.
        closeButton.setOnClickListener {
            listener?.onCardClick(friendCard)
        }
        saveButton.setOnClickListener {
            listener?.onLikeClick(friendCard)
        }
        layoutFriendHeader.compose.setContent {
            // The Compose pager gets the card's image infos, and any tap in it reports
            // onPhotoClick for this card.
            ImagePager(null, braveVan.imageInfos) { listener?.onPhotoClick(friendCard) }
        }
    }
}
