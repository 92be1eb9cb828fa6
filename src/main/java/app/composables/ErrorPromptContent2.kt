/*
 * Places the error prompt content inside a full-width card surface with 12 dp rounded corners and
 * the theme's card background colour.
 */
package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalColors

/**
 * Wraps [ErrorPromptContent] in a Surface with the standard AlertDialog
 * tonal elevation.
 */
@Composable
internal fun ErrorPromptContent2(
    message: String,
    onDismiss: () -> Unit,
    visible: MutableState<Boolean>
) {
    // The content lambda builds an ErrorPromptContent from the dismiss handler, message and shared
    // visibility state, then invokes it at once so it renders inside the surface.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = LocalColors.current.cardBackground,
        tonalElevation = AlertDialogDefaults.TonalElevation,
        content = { ErrorPromptContent(onDismiss, message, visible)() }
    )
}
