/*
 * Describes one image to show: the owning id and entity type, an already loaded bitmap or a URL to
 * load, a placeholder drawable with optional tint, a show flag, a status and an optional pixel
 * size. Instances travel between Android components as Parcelable: writeToParcel writes them, and
 * ImageInfoCreator.createFromParcel rebuilds them by reading exactly the values writeToParcel
 * wrote, in the same order and with the same presence flags. equals and hashCode both cover all
 * ten fields, including the mutable image, placeholderResId and url.
 */
package app.image

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.model.input.DiaryImageStatus
import app.model.input.FileType

class ImageInfo(
    @JvmField
    val parentId: String? = null,
    @JvmField
    val entity: FileType? = null,
    @JvmField
    var image: Bitmap? = null,
    @JvmField
    @DrawableRes
    var placeholderResId: Int? = null,
    @JvmField
    var url: String? = null,
    @JvmField
    @ColorRes
    val placeholderTintColorResId: Int? = null,
    @JvmField
    val shouldShowImage: Boolean = true,
    @JvmField
    val status: DiaryImageStatus? = null,
    @JvmField
    val imageWidthPixels: Int? = null,
    @JvmField
    val imageHeightPixels: Int? = null
) : Parcelable {

    /**
     * The form that names the image by its owner id, entity type, placeholder and tint, with image as the URL to
     * load (the children repository builds avatars this way).
     */
    constructor(
        id: String?,
        type: FileType?,
        @DrawableRes placeholder: Int?,
        image: String?,
        @ColorRes placeholderTintColor: Int?,
    ) : this(
        parentId = id,
        entity = type,
        placeholderResId = placeholder,
        url = image,
        placeholderTintColorResId = placeholderTintColor,
    )

    /**
     * Returns 0, declaring no file descriptors among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares field by field over the same ten fields that hashCode mixes, so equal objects
     * always hash equally; because image, placeholderResId and url are var, changing them alters
     * both results.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false
        if (parentId != other.parentId) return false
        if (entity != other.entity) return false
        if (image != other.image) return false
        if (placeholderResId != other.placeholderResId) return false
        if (url != other.url) return false
        if (placeholderTintColorResId != other.placeholderTintColorResId) return false
        if (shouldShowImage != other.shouldShowImage) return false
        if (status != other.status) return false
        if (imageWidthPixels != other.imageWidthPixels) return false
        return imageHeightPixels == other.imageHeightPixels
    }

    override fun hashCode(): Int {
        // A null parentId yields 0 through Kotlin's nullable hashCode extension, matching the ?: 0
        // used for the other nullable fields.
        var result = parentId.hashCode()
        result = (31 * result) + (entity?.hashCode() ?: 0)
        result = (31 * result) + (image?.hashCode() ?: 0)
        result = (31 * result) + (placeholderResId?.hashCode() ?: 0)
        result = (31 * result) + (url?.hashCode() ?: 0)
        result = (31 * result) + (placeholderTintColorResId?.hashCode() ?: 0)
        result = (31 * result) + shouldShowImage.hashCode()
        result = (31 * result) + (status?.hashCode() ?: 0)
        result = (31 * result) + (imageWidthPixels?.hashCode() ?: 0)
        result = (31 * result) + (imageHeightPixels?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageInfo(parentId=$parentId, entity=$entity, image=$image, placeholderResId=$placeholderResId, url=$url, placeholderTintColorResId=$placeholderTintColorResId, shouldShowImage=$shouldShowImage, status=$status, imageWidthPixels=$imageWidthPixels, imageHeightPixels=$imageHeightPixels)"
    }

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here is the wire format: each read in createFromParcel consumes the same
        // positions, so adding or reordering a field needs the same change on both sides.
        out.writeString(parentId)
        if (entity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums are written by name and restored with valueOf, which throws if that name no
            // longer exists in the enum.
            out.writeString(entity.name)
        }
        // writeParcelable records a null marker for a missing bitmap, so readParcelable hands back
        // null.
        out.writeParcelable(image, flags)
        // Copied to a local val because placeholderResId is a var and cannot be smart-cast; for
        // example, null writes a single 0, while 42 writes 1 and then 42.
        val resId = this.placeholderResId
        if (resId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(resId)
        }
        out.writeString(url)
        if (placeholderTintColorResId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeholderTintColorResId)
        }
        // The Boolean has no presence flag and always takes one int, 1 for true and 0 for false.
        out.writeInt(if (shouldShowImage) 1 else 0)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        if (imageWidthPixels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageWidthPixels)
        }
        if (imageHeightPixels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageHeightPixels)
        }
    }

    companion object {
        /**
         * The Android Parcelable contract looks up a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = ImageInfoCreator()
    }

    class ImageInfoCreator : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(source: Parcel): ImageInfo {
            return ImageInfo(
                parentId = source.readString(),
                entity = if (source.readInt() == 0) null else FileType.valueOf(source.readString()!!),
                image = source.readParcelable<Bitmap>(ImageInfo::class.java.classLoader),
                placeholderResId = if (source.readInt() == 0) null else source.readInt(),
                url = source.readString(),
                placeholderTintColorResId = if (source.readInt() == 0) null else source.readInt(),
                shouldShowImage = source.readInt() != 0,
                status = if (source.readInt() == 0) null else DiaryImageStatus.valueOf(source.readString()!!),
                imageWidthPixels = if (source.readInt() == 0) null else source.readInt(),
                imageHeightPixels = if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
