/*
 * Defines the row kinds of the profile feed list and the DiffUtil rules applied when that list
 * changes. Only CardItem passes a card to the base class; DiaryItem and TitleItem pass null.
 * areItemsTheSame pairs rows of the same kind, and areContentsTheSame compares the fields each
 * kind shows. getChangePayload marks like-only changes on cards, so the adapter gets a
 * partial-update payload instead of a full rebind.
 */
package nl24.baby.android.activity.main.fragment.profile

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import app.image.ImageInfo
import app.model.input.DiaryVisibility
import app.model.input.FriendshipStatus
import app.model.input.ProfileVisibility
import kotlin.math.max
import nl24.baby.android.models.BraveVanUiModel

/**
 * card is the field the diff callback reads for CardItem identity and contents.
 */
sealed class ProfileFeedItem(val card: BraveVanUiModel.BraveVanModel?) {
    class Author(val user: FriendshipStatus? = null)

    class CardItem(
        card: BraveVanUiModel.BraveVanModel?,
        val cardModel: BraveVanUiModel.BraveVanHeader,
        val extras: Bundle,
        var liked: Boolean,
        val highlighted: Boolean
    ) : ProfileFeedItem(card) {
    }

    class DiaryItem(
        val item: ImageInfo,
        val photos: List<ImageInfo>,
        val text: String,
        val visibility: ProfileVisibility,
        val diaryVisibility: DiaryVisibility,
        val likes: Int?,
        val comments: Int?,
        val views: Int?,
        val ownerName: String?,
        val editable: Boolean,
        val pending: Boolean,
        val author: Author?,
        val flagged: Boolean
    ) : ProfileFeedItem(null)

    /* Holds a string that does not refer specifically to a user or diary item*/
    class TitleItem(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
    ) :
        ProfileFeedItem(null)

    companion object {
        /**
         * Compares two image lists in order by url and status. Two null lists match, while a null
         * list against an empty one fails on size.
         */
        private fun imagesMatch(a: List<ImageInfo>?, b: List<ImageInfo>?): Boolean {
            if (a?.size != b?.size) return false
            // length is the last index to check: two lists of size 3 give 2, so indexes 0 to 2 are
            // compared. Two empty lists give -1, and the loop never runs.
            val length = max(a?.size?.minus(1) ?: 0, b?.size?.minus(1) ?: 0)
            for (i in 0..length) {
                val imageA = a?.getOrNull(i)
                val imageB = b?.getOrNull(i)
                if (imageA?.url != imageB?.url || imageA?.status != imageB?.status) return false
            }
            return true
        }

        val diffCallback = object : DiffUtil.ItemCallback<ProfileFeedItem>() {
            override fun areItemsTheSame(
                oldItem: ProfileFeedItem,
                newItem: ProfileFeedItem
            ): Boolean {
                // Any two DiaryItems count as the same row, so a new one replaces the old in
                // place. Cards match by id and titles by titleRes only.
                return if (oldItem is DiaryItem && newItem is DiaryItem) {
                    true
                } else if (oldItem is CardItem && newItem is CardItem) {
                    oldItem.card?.id == newItem.card?.id
                } else if (oldItem is TitleItem && newItem is TitleItem) {
                    oldItem.titleRes == newItem.titleRes
                } else {
                    false
                }
            }

            override fun areContentsTheSame(
                oldItem: ProfileFeedItem,
                newItem: ProfileFeedItem
            ): Boolean {
                // Fields not compared here, such as visibility, editable, pending and flagged,
                // never make two DiaryItems differ.
                if (oldItem is DiaryItem && newItem is DiaryItem) {
                    return oldItem.text == newItem.text && oldItem.item == newItem.item && oldItem.ownerName == newItem.ownerName && oldItem.photos == newItem.photos && oldItem.likes == newItem.likes && oldItem.comments == newItem.comments && oldItem.views == newItem.views && oldItem.author?.user == newItem.author?.user
                } else if (oldItem is CardItem && newItem is CardItem) {
                    // Both the card's likedByMe and the item's own liked flag take part, together
                    // with the text, date, tag and image fields.
                    return oldItem.card?.likedByMe == newItem.card?.likedByMe
                            && oldItem.card?.likeCount == newItem.card?.likeCount
                            && oldItem.liked == newItem.liked
                            && oldItem.card?.id == newItem.card?.id
                            && oldItem.card?.body == newItem.card?.body
                            && oldItem.card?.dateAt == newItem.card?.dateAt
                            && oldItem.card?.title == newItem.card?.title
                            && oldItem.card?.milestoneTag?.id == newItem.card?.milestoneTag?.id
                            && oldItem.card?.symptomTag?.id == newItem.card?.symptomTag?.id
                            && imagesMatch(oldItem.card?.imageInfos, newItem.card?.imageInfos)
                } else {
                    // Every other pair, including two TitleItems, reports changed contents.
                    return false
                }
            }

            // DiffUtil calls this only after contents differ. It returns LIKE_PAYLOAD when
            // likedByMe or likeCount changed while body, date, title, tags and images stayed
            // equal. For example, likeCount going from 4 to 5 alone gives the payload, but a title
            // change as well gives null.
            override fun getChangePayload(oldItem: ProfileFeedItem, newItem: ProfileFeedItem): Any? {
                if (oldItem is CardItem && newItem is CardItem) {
                    if ((oldItem.card?.likedByMe != newItem.card?.likedByMe || oldItem.card?.likeCount != newItem.card?.likeCount)
                            && oldItem.card?.body == newItem.card?.body
                            && oldItem.card?.dateAt == newItem.card?.dateAt
                            && oldItem.card?.title == newItem.card?.title
                            && oldItem.card?.milestoneTag?.id == newItem.card?.milestoneTag?.id
                            && oldItem.card?.symptomTag?.id == newItem.card?.symptomTag?.id
                            && imagesMatch(oldItem.card?.imageInfos, newItem.card?.imageInfos)) return "LIKE_PAYLOAD"
                }
                return null
            }

        }
    }
}
