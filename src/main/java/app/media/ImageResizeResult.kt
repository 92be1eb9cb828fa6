/*
 * Models the outcome of resizing an image. Empty and Error carry no data, while Success holds an
 * id, a byte array, a width and a height.
 */
package app.media

sealed class ImageResizeResult {
    data object Empty : ImageResizeResult()
    data object Error : ImageResizeResult()
    data class Success(val id: String, val byteArray: ByteArray, val width: Int, val height: Int) :
        ImageResizeResult() {
        /**
         * Declared in the body, so the data-class members generated by the compiler would leave it
         * out; the hand-written equals, hashCode and toString below include it.
         */
        val contentType = "image/jpeg"
        /**
         * Compares byteArray by content rather than by reference, so two results with the same
         * bytes are equal. hashCode uses contentHashCode to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (id != other.id) return false
            if (!byteArray.contentEquals(other.byteArray)) return false
            if (width != other.width) return false
            if (height != other.height) return false
            if (contentType != other.contentType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + byteArray.contentHashCode()
            result = 31 * result + width
            result = 31 * result + height
            result = 31 * result + contentType.hashCode()
            return result
        }

        override fun toString(): String =
            "Success(id=$id, byteArray=${byteArray.contentToString()}, width=$width, height=$height, contentType=$contentType)"
    }
}
