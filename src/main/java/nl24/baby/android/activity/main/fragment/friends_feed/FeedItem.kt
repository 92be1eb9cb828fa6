/*
 * Wraps a card model with its author header, a liked flag and an extras bundle for the list.
 * diffCallback lets the list decide which rows are the same card, when one must be redrawn, and
 * when only the like state changed. Only BraveVanItem subclasses it, so the is-checks pass for all
 * real items.
 */
package nl24.baby.android.activity.main.fragment.friends_feed

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import nl24.baby.android.models.BraveVanUiModel

/**
 * Sealed with only BraveVanItem below, so every is-check in diffCallback succeeds for real items.
 */
sealed class FeedItem(val braveVan: BraveVanUiModel.BraveVanModel) {
    /**
     * liked is mutable and is compared in areContentsTheSame.
     */
    class BraveVanItem(
        braveVan: BraveVanUiModel.BraveVanModel,
        val author: BraveVanUiModel.BraveVanFriendHeader,
        var liked: Boolean,
        val extras: Bundle
    ) :
        FeedItem(braveVan)

    companion object {
        /**
         * [DiffUtil.ItemCallback] for showing [FeedItem]'s in a [RecyclerView].
         */
        val diffCallback = object : DiffUtil.ItemCallback<FeedItem>() {
            // Identity rests only on braveVan.id, so an updated copy of a card replaces its old
            // row.
            override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
                oldItem is BraveVanItem && newItem is BraveVanItem && oldItem.braveVan.id == newItem.braveVan.id

            // Only likedByMe, likeCount and liked are compared; changes to other card fields do
            // not redraw a row.
            override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
                oldItem is BraveVanItem && newItem is BraveVanItem && oldItem.braveVan.likedByMe == newItem.braveVan.likedByMe && oldItem.braveVan.likeCount == newItem.braveVan.likeCount && oldItem.liked == newItem.liked

            override fun getChangePayload(oldItem: FeedItem, newItem: FeedItem) =
                when {
                    // Example: likedByMe false to true yields LIKE_PAYLOAD; a change to likeCount
                    // alone yields null, which means a full rebind.
                    oldItem is BraveVanItem &&
                            newItem is BraveVanItem &&
                            oldItem.braveVan.likedByMe != newItem.braveVan.likedByMe
                    -> "LIKE_PAYLOAD"
                    else -> null
                }
        }
    }
}
