/*
 * Draws an error prompt as a centred column inside 16dp padding: a fixed refresh-failed title, the
 * given message and a full-width retry button. The title and message form one block, and the
 * button sits 24dp below it. The button's action is a RetryAction that wraps the retry callback
 * together with the shared visibility state.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl24.baby.android.R
import theme.AppTheme

class ErrorPromptContent(
    val onRetry: Function0<Unit>,
    val message: String,
    val visibleState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The inner column has no spacing of its own, so the title and message stay close
            // together, and the outer 24dp gap only separates this text block from the button.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // LineBreak.Heading balances line lengths, which suits a short title that may
                // wrap.
                val style = AppTheme.typography.title.copy(lineBreak = LineBreak.Heading)
                val colors = AppTheme.colors.text
                Text(
                    text = stringResource(R.string.toast_toys_list_refresh_failed),
                    color = colors,
                    style = style,
                    textAlign = TextAlign.Center,
                )
                // The message uses the body style with the same text colour as the title, so only
                // their typography tells them apart.
                val value = AppTheme.typography.body
                val value2 = AppTheme.colors.text
                Text(
                    text = message,
                    color = value2,
                    style = value,
                    textAlign = TextAlign.Center,
                )
            }
            // Recreated only when onRetry changes.
            val action = remember(onRetry) {
                // visibleState is not a remember key, so if a different state instance arrives
                // while onRetry stays the same, the remembered action keeps the earlier state.
                RetryAction(
                    onRetry = onRetry,
                    visibleState = visibleState,
                )
            }
            // enabled is fixed to true, so the button stays clickable for as long as the prompt is
            // shown.
            ActionButton(
                action = action,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.action_retry),
                enabled = true,
            )
        }
    }
}
