/*
 * Starts posting a new message for a topic: refresh, flag posting, then submit asynchronously.
 */
package app.topic.details

import androidx.lifecycle.viewModelScope
import app.message.model.Message
import app.message.model.MessageModels
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel
import nl24.baby.android.feature.topic.details.submitNewMessage

/**
 * Runs [onRefresh], marks a new message as posting and submits it in the view model's scope.
 */
internal class OnBack(
    val onRefresh: () -> Unit,
    val viewModel: TopicDetailsViewModel
) : Lambda<Unit>(2), (MessageModels.MessageDetails, Message.NewMessage) -> Unit {

    override fun invoke(topic: MessageModels.MessageDetails, message: Message.NewMessage) {
        onRefresh()
        // Atomic update on the state flow, set before the launch so posting is flagged first.
        viewModel.uiState.update { it.copy(isNewMessagePosting = true) }
        // Launched in viewModelScope, so invoke returns at once and the submit is cancelled with
        // the view model.
        viewModel.viewModelScope.launch { viewModel.submitNewMessage(topic, message) }
    }

}
