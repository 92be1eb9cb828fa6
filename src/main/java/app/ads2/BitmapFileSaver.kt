package app.ads2

import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns null when the fragment has no context. IOException from creating the file reaches the
 * caller.
 */
@Throws(IOException::class)
fun Fragment.saveBitmap(bitmap: Bitmap, format: String): File? =
    this.context?.run {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName: String = "JPEG_" + timeStamp + '_'
        // A null directory makes File.createTempFile fall back to the system temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".$format", storageDir)

        // A write failure is only logged, and the file is still returned, possibly empty.
        try {
            val fos = FileOutputStream(image)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (ex: Exception) {
            Log.e("OXY", "Error writing bitmap", ex)
        }

        image
    }
