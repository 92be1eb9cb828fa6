/*
 * Captures the topic details, both suspend providers, the follow action and three plain callbacks,
 * and renders TopicActions with them when invoked as composable content. It passes the same seven
 * values in the same order as TopicActionsRecomposeWrapper.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.Composable
import app.message.model.MessageModels

/** Composable content that renders the topic actions for the given details. */
class TopicDetailsContentLambda(
    private val uiState: MessageModels.MessageDetails,
    private val headerProvider: suspend (currentStatus: FollowState, follow: MessageModels.MessageDetails) -> FollowState,
    private val footerProvider: suspend (currentLikeStatus: LikeState, msg: MessageModels.MessageDetails) -> LikeState,
    private val onBack: () -> Unit,
    private val onAction: suspend (followedState: FollowState.Followed) -> FollowState.Followed,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This call is positional, so the order of the three () -> Unit callbacks, onBack, onRetry
        // and onClose, must match TopicActions exactly, or the handlers will be misrouted without
        // any compile error.
        TopicActions(uiState,headerProvider,footerProvider,onBack,onAction,onRetry,onClose  )
    }
}
