package media

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import java.io.File

/** Keeps a picked image as a file of the app, for the photo screens to crop and upload. */
interface IImageFileStorage {
    /** Writes [bitmap] in the format of [extension]; null when there is no context or the write fails. */
    fun saveBitmapImageToFile(fragment: Fragment, bitmap: Bitmap, extension: String): File?
}
