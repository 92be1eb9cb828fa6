/*
 * Adapts a Compose activity result launcher into a (Boolean) -> Unit function, so invoking it
 * launches the picker with the given flag.
 */
package app.topic.details

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

private class ImagePickerLauncherAction(private val imagePickerLauncher: ManagedActivityResultLauncher<Boolean, Uri?>) : (Boolean) -> Unit {
    override fun invoke(isImage: Boolean) = imagePickerLauncher.launch(isImage)
}
