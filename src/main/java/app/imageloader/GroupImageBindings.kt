/*
 * Binding adapter "group_image_url" that loads a group image into an ImageView with Glide,
 * center-cropped.
 */
package app.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GroupImageBindings {

    @JvmStatic
    @BindingAdapter("group_image_url")
    fun setGroupImageUrl(imageView: ImageView, url: String?) {
        // A null url still goes through Glide with a null Drawable rather than being skipped.
        // into() then replaces any earlier request for this view, so a reused view does not keep
        // the last group's image.
        when (url) {
            null -> Glide.with(imageView.context)
                    .load(null as Drawable?)
                    .apply(
                            RequestOptions()
                                    .centerCrop()
                    )
                    .into(imageView)

            else -> Glide.with(imageView.context)
                    .load(url)
                    .apply(
                            RequestOptions()
                                    .centerCrop()
                    )
                    .into(imageView)
        }
    }

}
