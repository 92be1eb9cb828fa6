/*
 * Renders the body of a confirmation dialog. A centered title and message sit above a row of two
 * equal-width buttons: confirm is drawn as the primary button and cancel as an outlined secondary
 * one. The class holds the texts and callbacks and draws them when it is invoked as a composable.
 * The top-level function takes onCancel before confirmLabel, passes the arguments into the
 * constructor in its order, and invokes the new instance at once.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.getColors
import app.theme.getTypography

internal class ConfirmationPromptContent(
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val confirmLabel: String,
    private val onCancel: () -> Unit,
    private val cancelLabel: String,
) {
    @Composable
    operator fun invoke() {
        // The 16dp padding surrounds the whole dialog body, and the 24dp spacing separates the
        // text block from the button row.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no spacing set on this inner column, the title and message sit directly against
            // each other.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    color = getColors().textColor,
                    style = getTypography().titleStyle,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = message,
                    color = getColors().textColor,
                    style = getTypography().bodyStyle,
                    textAlign = TextAlign.Center,
                )
            }

            // Each button gets fillMaxWidth followed by weight(1f), so the row splits its width
            // evenly between them after the 12dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ActionButton.primary(
                    remember(onConfirm) { { onConfirm() } },
                    Modifier.fillMaxWidth().weight(1f),
                    text = confirmLabel,
                )
                ActionButton.secondary(
                    remember(onCancel) { { onCancel() } },
                    Modifier.fillMaxWidth().weight(1f),
                    text = cancelLabel,
                    outlined = true,
                )
            }
        }
    }
}

/** The confirmation dialog's content in the argument order ConfirmationPrompt passes. */
@Composable
internal fun confirmationDialogContent(
    title: String,
    message: String,
    onCancel: () -> Unit,
    confirmLabel: String,
    onConfirm: () -> Unit,
    cancelLabel: String,
) = ConfirmationPromptContent(title, message, onConfirm, confirmLabel, onCancel, cancelLabel)()
