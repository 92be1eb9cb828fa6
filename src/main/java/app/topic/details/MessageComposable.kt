/*
 * Holds a message, an enabled flag and callbacks, and passes every one of them unchanged, under
 * the same name, to MessageActions when invoked. Because invoke is @Composable, it can only be
 * called during composition.
 */
package app.topic.details

import androidx.compose.runtime.Composable
import app.message.model.Message
import nl24.baby.android.feature.topic.details.LikeState
import nl24.baby.android.feature.topic.details.MessageActions

class MessageComposable(
    private val state: Message.FullMessage,
    private val enabled: Boolean,
    private val onAction: (Message.FullMessage) -> Unit,
    private val onSend: suspend (LikeState, Message.FullMessage) -> LikeState,
    private val onEdit: (Message.FullMessage) -> Unit,
    private val onDelete: (Message.FullMessage) -> Unit,
    private val onReport: (Message.FullMessage) -> Unit,
) {
    @Composable
    operator fun invoke() {
        MessageActions(
            state = state,
            enabled = enabled,
            onAction = onAction,
            onSend = onSend,
            onEdit = onEdit,
            onDelete = onDelete,
            onReport = onReport,
        )
    }
}
