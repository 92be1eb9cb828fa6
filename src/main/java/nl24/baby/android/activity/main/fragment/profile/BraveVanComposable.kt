/*
 * Shows a card's images in an ImagePager, using an empty list when the card is null, and passes a
 * tap on the pager to the holder's click listener.
 */
package nl24.baby.android.activity.main.fragment.profile

import androidx.compose.runtime.Composable
import app.dialogs.ImagePager

@Composable
fun BraveVanComposable(holder: BraveVanViewHolder, item: ProfileFeedItem.CardItem) {
    ImagePager(null, imageInfos = item.card?.imageInfos ?: emptyList()) {
        holder.clickListener?.onBraveVanClick(item)
    }
}
