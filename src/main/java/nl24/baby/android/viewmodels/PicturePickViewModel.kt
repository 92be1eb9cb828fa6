package nl24.baby.android.viewmodels

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import app.synevan.handlers.FragmentClickHandler
import app.ads2.CameraPhotoHelper
import media.IImageFileStorage
import java.io.File
import java.io.IOException
import nl24.baby.android.R

/**
 * ViewModel for handling image picking from camera or gallery.
 * Provides utility methods for URI resolution and image file operations.
 */
class PicturePickViewModel(
    val cameraCapture: CameraPhotoHelper,
    private val imageStorage: IImageFileStorage
) : ViewModel() {

    /**
     * Resolves and saves a picked image from a content URI.
     *
     * @param fragment Fragment from which this is called (used to access the context).
     * @param data Content URI of the selected image.
     * @return File path of the saved image, or null if saving failed.
     */
    fun getPathFromUri(fragment: Fragment, data: Uri): String? {
        // Without a context the URI is never read and null is returned.
        fragment.context?.apply {
            var path: String? = null

            val resolver = contentResolver
            // The extension comes from the content's MIME type, e.g. image/jpeg gives "jpg"; an
            // unknown type yields null.
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(resolver?.getType(data))

            try {
                // ImageDecoder needs API 29 (Q); older versions use MediaStore instead.
                val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The modern way
                    val imageSource = ImageDecoder.createSource(resolver, data)
                    ImageDecoder.decodeBitmap(imageSource)
                } else {
                    // The deprecated way
                    MediaStore.Images.Media.getBitmap(resolver, data)
                }

                // Because apply is inline, this return leaves getPathFromUri itself; with no
                // extension nothing is saved.
                path = imageStorage.saveBitmapImageToFile(fragment, bitmap, extension ?: return null)?.absolutePath
            } catch (_: IOException) {
                //cannot read or decode the file
            }
            return path
        }

        return null
    }

    /**
     * Launches the device camera for capturing a photo.
     * Handles missing permissions by prompting the user.
     *
     * @param fragment Fragment requesting the photo capture.
     */
    fun launchCamera(fragment: Fragment) {
        fragment.context?.apply {
            // Without CAMERA permission this call only asks for it, and no photo is taken.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                cameraCapture.requestCameraPermission(fragment)
            } else {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // A null result means no app handles the capture intent, and nothing happens.
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    // Create the File where the photo should go.
                    var photoFile: File? = null
                    try {
                        photoFile = cameraCapture.createImageFile(fragment)
                        // Stored before launch so the photo's location is kept while the camera
                        // runs; clearCameraPath resets it.
                        cameraCapture.currentPhotoPath = photoFile?.absolutePath
                    } catch (ex: IOException) {
                        //Error occurred while creating the File
                        ex.printStackTrace()
                    }

                    // Continue only if the File was successfully created
                    photoFile?.also {
                        try {
                            // The authority must match a declared FileProvider whose paths cover
                            // the file; otherwise getUriForFile throws IllegalArgumentException
                            // and no camera starts.
                            takePictureIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(
                                    this,
                                    "$packageName.fileprovider",
                                    it
                                )
                            )
                            // The result returns to this fragment with request code 2.
                            fragment.startActivityForResult(takePictureIntent, 2)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches an intent to pick an image from the gallery.
     *
     * @param fragment Fragment requesting the image.
     */
    fun pickFromGallery(fragment: Fragment) {
        val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoPickerIntent.type = "image/*"

        try {
            // The result returns to this fragment with request code 4.
            fragment.startActivityForResult(
                photoPickerIntent,
                4
            )
        } catch (_: SecurityException) {

            // Check if we have read permission
            fragment.context?.apply {
                // Permission is checked only after the launch throws SecurityException; if it is
                // already granted, nothing more happens.
                if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)
                ) {
                    // When a rationale is due, a snackbar with an action is shown; otherwise the
                    // system prompt appears directly with request code 5.
                    if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // With no view, neither a snackbar nor a prompt appears.
                        fragment.view?.let {
                            Snackbar.make(it, R.string.storage_permission_rationale, Snackbar.LENGTH_INDEFINITE)
                                .setAction(R.string.storage_permission_allow, FragmentClickHandler(fragment, 2))
                                .show()
                        }
                    } else {
                        fragment.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 5
                        )
                    }
                }
            }
        }
    }

    fun clearCameraPath() {
        cameraCapture.currentPhotoPath = null
    }
}
