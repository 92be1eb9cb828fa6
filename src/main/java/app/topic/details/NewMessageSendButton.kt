/*
 * Draws the composer's filled icon button in the theme's primary colors. A click does not act
 * directly. Instead it runs a PermissionRequestAction built from the permission state, launcher,
 * snackbar handler and message. That action either starts the launcher or goes through the
 * permission flow. The button is enabled only when sending is allowed and no send is in progress.
 */
package app.topic.details

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import app.theme.getColors
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import nl24.baby.android.feature.topic.details.TopicDetailsComposableSingletons

@OptIn(ExperimentalPermissionsApi::class)
class NewMessageSendButton(
    private val canSend: Boolean,
    private val isSending: Boolean,
    private val imagePicker: PermissionState,
    private val launcher: ManagedActivityResultLauncher<Boolean, Uri?>,
    private val messageHandler: SnackbarMessageHandler,
    private val message: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, canSend true with isSending true leaves the button disabled. Disabled
        // colors are the same primary pair at half opacity.
        FilledIconButton(
            onClick = PermissionRequestAction(
                imagePicker = imagePicker,
                launcher = launcher,
                messageHandler = messageHandler,
                message = message
            ),
            enabled = canSend && !isSending,
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = getColors().primary,
                contentColor = getColors().onPrimary,
                disabledContainerColor = getColors().primary.copy(alpha = 0.5f),
                disabledContentColor = getColors().onPrimary.copy(alpha = 0.5f)
            ),
            content = TopicDetailsComposableSingletons.iconButtonContent
        )
    }
}
