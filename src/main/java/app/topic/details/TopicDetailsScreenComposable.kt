/*
 * Captures a modifier, a message, a loading flag and nine callbacks. When invoked, it passes all
 * of them unchanged, by matching parameter name, to the Message composable.
 */
package app.topic.details

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.message.model.Attachment
import app.message.model.Message
import app.message.model.TopicRef
import nl24.baby.android.feature.topic.details.LikeState

/**
 * Go by the types, not the names: onReply is the suspending function that turns a LikeState and a
 * message into a new LikeState, onAction receives a TopicRef, and onFollowerSelected receives a
 * Message.
 */
class TopicDetailsScreenComposable(
    private val modifier: Modifier,
    private val state: Message.FullMessage,
    private val isLoading: Boolean,
    private val onAction: (TopicRef) -> Unit,
    private val onSend: (Message.FullMessage) -> Unit,
    private val onReply: suspend (LikeState, Message.FullMessage) -> LikeState,
    private val onEdit: (Message.FullMessage) -> Unit,
    private val onDelete: (Message.FullMessage) -> Unit,
    private val onLike: (Message.FullMessage) -> Unit,
    private val onAttachmentsChanged: (List<Attachment.RemoteAttachment.Pending.Uploaded>) -> Unit,
    private val onImageSelected: (Uri) -> Unit,
    private val onFollowerSelected: (Message) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The name is fully qualified so the call resolves to the composable function rather than
        // the imported app.message.model.Message type.
        nl24.baby.android.feature.topic.details.Message(
            modifier = modifier,
            state = state,
            isLoading = isLoading,
            onAction = onAction,
            onSend = onSend,
            onReply = onReply,
            onEdit = onEdit,
            onDelete = onDelete,
            onLike = onLike,
            onAttachmentsChanged = onAttachmentsChanged,
            onImageSelected = onImageSelected,
            onFollowerSelected = onFollowerSelected,
        )
    }
}
