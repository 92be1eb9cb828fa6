/*
 * When the new message is a reply, moves focus to the requester's target and opens the keyboard.
 * Otherwise it does nothing.
 */
package app.topic.details

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.message.model.Message

class NewMessageFocusEffect(
    private val state: Message.NewMessage,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) {
    suspend operator fun invoke() {
        if (state.replyTo != null) {
            focusRequester.requestFocus()
            // The controller may be null. In that case focus still moves, but no keyboard is
            // shown.
            keyboardController?.show()
        }
    }
}
