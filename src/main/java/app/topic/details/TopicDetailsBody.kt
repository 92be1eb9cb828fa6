/*
 * Builds the topic details body. Once a topic is loaded, it renders NewMessage from the state's
 * new message and status, passing the screen's callbacks through unchanged. A fresh
 * SnackbarMessageHandler is built on each composition from the scope and host state, with the
 * platform OK string as its action label. While the topic is null, nothing is drawn.
 */
package app.topic.details

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.feature.topic.details.NewMessage

class TopicDetailsBody(
    private val uiState: TopicDetailsState,
    private val onSend: SetTitleAction,
    private val onFocused: ReportPendingAction,
    private val onRetry: TopicDetailsAttachImageFunction,
    private val onReport: TopicDetailsActionFunction,
    private val onReply: ClearAttachedImageFunction,
    private val onBack: OnBack,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val message = message()
        // Sending is allowed only when the topic is unlocked and nothing is loading. For example,
        // a locked topic stays unsendable even after loading ends.
        uiState.topic?.let { topic ->
            NewMessage(
                message = uiState.newMessage,
                canSend = !topic.isLocked && !uiState.isLoading,
                isSending = uiState.isNewMessagePosting,
                topic = topic,
                onSend = onSend,
                onFocused = onFocused,
                onRetry = onRetry,
                onReport = onReport,
                onReply = onReply,
                onBack = onBack,
                permissionNeededMessage = SnackbarMessageHandler(
                    scope = scope,
                    snackbarHostState = snackbarHostState,
                    message = message
                )
            )
        }
    }

    @Composable
    private fun message() =
        stringResource(android.R.string.ok)
}
