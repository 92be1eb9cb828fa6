/*
 * Composable pass-through that calls NewMessage with its own arguments in the same order.
 */
package app.topic.details

import androidx.compose.runtime.Composable
import app.message.model.MessageDetails
import nl24.baby.android.feature.topic.details.NewMessage

@Composable
private fun TopicDetailsContentWrapper(newMessage: NewMessage, canSend: Boolean, isPosting: Boolean, topic: MessageDetails, onMessageAction: WithAlpha, onPageAction: BreachId, onLinkClick: XOffsetOffsetLambda, onImageClick: BreachIdWithCallback, onReplyClick: BreachIdConfigSelectedLambda, onSend: ParityFlow, snackbarHostState: PartialSnackbarOptions) {
    // Arguments are positional, so reordering the parameters of either function can misroute
    // values of the same type, such as canSend and isPosting.
    NewMessage(newMessage, canSend, isPosting, topic, onMessageAction, onPageAction, onLinkClick, onImageClick, onReplyClick, onSend, snackbarHostState)
}
