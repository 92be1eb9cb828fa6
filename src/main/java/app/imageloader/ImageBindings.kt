/*
 * Data-binding adapters that put images into ImageViews. bindImageInfo prefers a bitmap, either
 * set on the ImageInfo or found in LocalImageCache by parent id and entity. Otherwise it loads the
 * URL with Glide and falls back to a placeholder drawable. bindImageUrl loads a plain URL or
 * clears the view.
 */
package app.imageloader

import app.image.ImageInfo
import app.upload.LocalImageCache

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

object ImageBindings {

    @JvmStatic
    @BindingAdapter("image_info", requireAll = false)
    fun bindImageInfo(view: ImageView, imageInfo: ImageInfo?) {
        // A null ImageInfo leaves the view untouched, including its visibility.
        if (imageInfo != null) {
            val images = LocalImageCache.images
            val uploadedImage = LocalImageCache.find(imageInfo.parentId, imageInfo.entity)
            val bitmapToShow = uploadedImage?.bitmap

            when {
                bitmapToShow != null || imageInfo.image != null -> {
                    view.setColorFilter(ContextCompat.getColor(view.context, android.R.color.transparent))
                    // The ImageInfo's own bitmap wins over the cached upload when both exist.
                    view.setImageBitmap(imageInfo.image ?: bitmapToShow)
                }

                else -> {
                    val errorResId = imageInfo.placeholderResId?.let { ContextCompat.getDrawable(view.context, it) }
                    val backgroundTintResId = imageInfo.placeholderTintColorResId
                    // The placeholder tint only applies when there is no URL to load
                    view.setColorFilter(ContextCompat.getColor(view.context,
                        if (backgroundTintResId != null && imageInfo.url == null) backgroundTintResId else android.R.color.transparent
                    ))
                    Glide.with(view).load(imageInfo.url).run {
                        error(errorResId).into(view)
                    }
                }
            }
            view.visibility = if (imageInfo.shouldShowImage) View.VISIBLE else View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun ImageView.bindImageUrl(url: String?) {
        url?.let {
            Glide.with(context).load(it).into(this)
        } ?: run {
            setImageDrawable(null)
        }
    }

}
