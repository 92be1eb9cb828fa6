/*
 * Handles a tap that depends on the image permission. When the permission is granted, it launches
 * with true at once. When denied without a rationale, it asks the system directly. When a
 * rationale applies, it posts the message through the snackbar handler and lets
 * PermissionResultHandler act on the user's answer.
 */
package app.topic.details

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
class PermissionRequestAction(
    private val imagePicker: PermissionState,
    private val launcher: ManagedActivityResultLauncher<Boolean, Uri?>,
    private val messageHandler: SnackbarMessageHandler,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        val status = imagePicker.status
        if (status == PermissionStatus.Granted) {
            launcher.launch(true)
            return
        }
        // The second when unpacks Denied to read its rationale flag. Its Granted branch exists
        // only for exhaustiveness after the early return.
        val shouldShowRationale = when (val current = imagePicker.status) {
            PermissionStatus.Granted -> false
            is PermissionStatus.Denied -> current.shouldShowRationale
        }
        // Explain why the permission is needed before asking for it again
        if (shouldShowRationale) {
            messageHandler.invoke(
                message,
                PermissionResultHandler(
                    imagePicker = imagePicker,
                    launcher = launcher
                )
            )
        } else {
            // No rationale is needed, so the system permission request starts straight away.
            imagePicker.launchPermissionRequest()
        }
    }
}
