/*
 * Asks a fragment for camera permission, showing a rationale snackbar first when the system
 * advises one. It also creates an empty, timestamp-named JPEG temp file in the app's external
 * pictures folder. Callers can hold the photo path in currentPhotoPath, which neither method here
 * writes.
 */
package app.ads2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CameraPhotoHelper
{
    // Nothing in this class sets or reads this value.
    var currentPhotoPath: String? = null

    fun requestCameraPermission(fragment: Fragment) {
        // Returns at once when the permission is already granted, so no prompt or snackbar
        // appears.
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) return

        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            if (fragment.isAdded) {
                fragment.view?.let {
                    // The snackbar stays until it is dismissed or its action is tapped, and on
                    // this path the permission request is made only from that action.
                    Snackbar.make(it, R.string.camera_needs_permission, Snackbar.LENGTH_INDEFINITE)
                        .setAction(
                            R.string.camera_request_permission
                        ) {
                            // Checked again because the action can run after the fragment has been
                            // detached.
                            if (fragment.isAdded)
                                // Request code 3 is the code the fragment's permission-result
                                // callback receives.
                                fragment.requestPermissions(
                                    arrayOf(Manifest.permission.CAMERA),
                                    3
                                )
                        }
                        .show()
                }
            }
        } else {
            if (fragment.isAdded) {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    3
                )
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(fragment: Fragment): File? {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName: String = "JPEG_" + timeStamp + '_'
        // Returns null when the fragment has no context or no external pictures folder is
        // available. There is no fallback folder here.
        return fragment.context?.getExternalFilesDirs(Environment.DIRECTORY_PICTURES)?.firstOrNull()
            ?.let {
                // createTempFile inserts random digits between prefix and suffix, giving
                // JPEG_<timestamp>_<digits>.jpeg. It can throw IOException, which the method
                // declares.
                File.createTempFile(
                    imageFileName, /* prefix */
                    ".jpeg", /* suffix */
                    it /* directory */
                )
            }
    }
}
