/*
 * Holds one image's id, url and upload flag as an immutable value that Compose can compare and
 * Android can pass through a Parcel or saved state. The secondary constructor must read fields in
 * the same order writeToParcel writes them, and equals and hashCode both cover all three fields.
 */
package app.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
class ImageItem(
    val imageId: String,
    val url: String?,
    val isUploading: Boolean
) : Parcelable {

    /**
     * Reads the id, then the flag stored as 0 or 1, then the url, matching the write order; a null
     * id throws here.
     */
    constructor(parcel: Parcel) : this(
        imageId = parcel.readString()!!,
        isUploading = parcel.readInt() != 0,
        url = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeInt(if (isUploading) 1 else 0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageItem) return false
        return imageId == other.imageId && isUploading == other.isUploading && url == other.url
    }

    override fun hashCode(): Int {
        var result = imageId.hashCode()
        result = result * 31 + isUploading.hashCode()
        result = result * 31 + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageItem(id=$imageId, isUploading=$isUploading, url=$url)"
    }

    /**
     * Android uses this to rebuild items from a Parcel and to size typed arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel): ImageItem {
            return ImageItem(parcel)
        }

        override fun newArray(size: Int): Array<ImageItem?> {
            return arrayOfNulls(size)
        }
    }
}
