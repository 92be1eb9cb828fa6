package app.ads2

import android.graphics.Bitmap
import android.os.Environment
import androidx.fragment.app.Fragment
import media.IImageFileStorage
import java.io.File
import java.io.IOException

/**
 * Saves picked images in the app's pictures folder (the camera's folder), falling back to the
 * cache folder when there is no external storage.
 */
class BitmapFileSaver : IImageFileStorage {
    override fun saveBitmapImageToFile(fragment: Fragment, bitmap: Bitmap, extension: String): File? {
        val context = fragment.context ?: return null
        val folder = context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES)?.firstOrNull() ?: context.cacheDir
        val format = when (extension.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        return try {
            File.createTempFile("PICK_", ".$extension", folder).also { file ->
                file.outputStream().use { bitmap.compress(format, 90, it) }
            }
        } catch (e: IOException) {
            null
        }
    }
}
