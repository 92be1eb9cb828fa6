/*
 * Forwards a message and its action callbacks unchanged to the feature package's MessageActions
 * composable.
 */
package app.topic.details

import androidx.compose.runtime.Composable
import app.message.model.Message
import nl24.baby.android.feature.topic.details.LikeState

@Composable fun MessageActions(
    message: Message.FullMessage,
    isMine: Boolean,
    onLike: (Message.FullMessage) -> Unit,
    onLikeAction: suspend (LikeState, Message.FullMessage) -> LikeState,
    onEdit: (Message.FullMessage) -> Unit,
    onDelete: (Message.FullMessage) -> Unit,
    onReport: (Message.FullMessage) -> Unit,
) {
    // Qualified, because the bare name would resolve to this same-package function and recurse.
    nl24.baby.android.feature.topic.details.MessageActions(message, isMine, onLike, onLikeAction, onEdit, onDelete, onReport)
}
