/*
 * Models the rows of a photo list and tells a RecyclerView list adapter how to compare them.
 * ImageItem is the only variant. The callback treats two rows as the same item and as having the
 * same contents when both are ImageItems with equal Uris.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil

sealed class PhotoItem {
  class ImageItem(val image: Uri, val selected: Boolean) : PhotoItem()

  companion object {
    val diffCallback = object : DiffUtil.ItemCallback<PhotoItem>() {
      override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem) =
        (oldItem is ImageItem && newItem is ImageItem) && oldItem.image == newItem.image

      // selected is not compared, so a row whose only change is its selection counts as unchanged.
      override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem) =
        (oldItem is ImageItem && newItem is ImageItem) && oldItem.image == newItem.image
      // Returns null unless both rows are ImageItems. Otherwise it returns a Boolean telling
      // whether the Uri changed.
      override fun getChangePayload(oldItem: PhotoItem, newItem: PhotoItem) =
        if (oldItem !is ImageItem || newItem !is ImageItem) null else oldItem.image != newItem.image
    }
  }
}
