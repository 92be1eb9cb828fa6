/*
 * Acts on the rationale snackbar's outcome, as wired by PermissionRequestAction. Tapping the
 * action requests the permission. Dismissing the snackbar launches with false instead.
 */
package app.topic.details

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
class PermissionResultHandler(
    private val imagePicker: PermissionState,
    private val launcher: ManagedActivityResultLauncher<Boolean, Uri?>
): (Boolean) -> Unit {
    override fun invoke(actionPerformed: Boolean) {
        if (actionPerformed) {
            imagePicker.launchPermissionRequest()
        } else {
            launcher.launch(false)
        }
    }
}
