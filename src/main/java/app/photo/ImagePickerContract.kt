/*
 * Builds an intent that opens the system photo picker limited to images, and turns the activity
 * result into a content Uri. When the input flag is true, the picker is wrapped in a chooser that
 * also offers a camera capture. createIntent makes a new temp JPEG in the cache "images" folder
 * and stores its FileProvider Uri in photoUri. parseResult falls back to that field, so
 * createIntent must run first on the same instance.
 */
package app.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File

class ImagePickerContract(private val title: String) : ActivityResultContract<Boolean, Uri?>() {
    /**
     * Replaced on every createIntent call and null before the first one.
     */
    private var photoUri: Uri? = null

    override fun createIntent(context: Context, input: Boolean): Intent {
        // Prepare a shared temp file that a camera capture can write into
        val file = File(context.cacheDir, "images")
        file.mkdirs()
        val tempFile = File.createTempFile("selected_image_", ".jpg", file)
        tempFile.createNewFile()
        // getUriForFile throws IllegalArgumentException if no FileProvider is set up for this
        // authority and folder.
        photoUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".composefileprovider",
            tempFile
        )
        val intent = ActivityResultContracts.PickVisualMedia().createIntent(
            context,
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
        if (input) {
            // Offer the camera next to the photo picker
            val captureIntent = Intent.createChooser(intent, title)
            val initialIntents = arrayOf(
                ActivityResultContracts.TakePicture().createIntent(context, photoUri!!)
            )
            captureIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
            return captureIntent
        }

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK) {
            // A camera capture returns no data, so fall back to the prepared file
            val data = intent?.data
            // Any Uri from the picker wins; a null intent or missing data yields the temp file
            // from the last createIntent.
            return data ?: photoUri
        } else {
            // Cancelled or any other non-OK result code gives null.
            null
        }
    }

}
