/*
 * Composable send button for a new message that is enabled only when the draft has non-blank
 * content, sending is allowed and no post is in progress. A click releases focus, hides the soft
 * keyboard and then passes the topic and draft to onSend, so the caller does the actual posting.
 * While posting, a spinner replaces the paper-plane icon, and the button stays disabled because
 * isPosting also feeds sendEnabled.
 */
package app.topic.details

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.getColors
import app.theme.LocalColors
import app.message.model.MessageDetails
import app.message.model.Message.NewMessage

// ── Send button ───────────────────────────────────────────────────────────────

@Composable
private fun SendButtonContent(
    newMessage: NewMessage,
    canSend: Boolean,
    isPosting: Boolean,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    onSend: (topic: MessageDetails, newMessage: NewMessage) -> Unit,
    topic: MessageDetails,
) {
    // Blank means empty or whitespace only, so a draft of "  " keeps the button disabled even when
    // canSend is true.
    val sendEnabled = newMessage.content.isNotBlank() && canSend && !isPosting

    // Disabled colors are the enabled ones at half alpha, so the button stays visible but dimmed.
    FilledIconButton(
        onClick  = {
            focusRequester.freeFocus()
            keyboardController?.hide()
            onSend(topic, newMessage)
        },
        enabled  = sendEnabled,
        colors   = IconButtonDefaults.filledIconButtonColors(
            containerColor = getColors().tertiary,
            contentColor = getColors().tertiaryText,
            disabledContainerColor = getColors().tertiary.copy(alpha = 0.5f),
            disabledContentColor = getColors().tertiaryText.copy(alpha = 0.5f),
        ),
    ) {
        if (isPosting) {
            CircularProgressIndicator(
                modifier    = Modifier.size(24.dp),
                color       = LocalColors.current.tertiaryText,
                strokeWidth = 2.dp,
            )
        } else {
            Icon(
                painter            = painterResource(R.drawable.im_paper_plane),
                contentDescription = null,
            )
        }
    }
}
