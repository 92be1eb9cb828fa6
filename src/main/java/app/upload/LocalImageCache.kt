/*
 * Holds bitmaps in process memory, keyed by id and FileType; ImageUploader adds to it when caching
 * is requested.
 */
package app.upload

import android.graphics.Bitmap
import app.model.input.FileType

object LocalImageCache {
    data class LocalImage(val id: String, val entity: FileType, val bitmap: Bitmap)

    val images = ArrayList<LocalImage>()

    /**
     * Returns the first match, or null.
     */
    fun find(id: String?, entity: FileType?): LocalImage? {
        return images.find { it.id == id && it.entity == entity }
    }

    /**
     * Removes only the first match.
     */
    fun remove(id: String?, entity: FileType?) {
        val index = images.indexOfFirst { it.id == id && it.entity == entity }
        if (index > -1) {
            images.removeAt(index)
        }
    }
}
