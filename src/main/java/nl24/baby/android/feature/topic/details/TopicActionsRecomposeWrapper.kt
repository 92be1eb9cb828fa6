/*
 * Stores the topic details, the suspend follow and like providers, the follow action and three
 * plain callbacks. Each time it is invoked as composable content, it passes all of them unchanged
 * to TopicActions, so every recomposition draws from the same captured values.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.Composable
import app.message.model.MessageModels

/** Recomposition entry that renders the topic actions again with the same arguments. */
class TopicActionsRecomposeWrapper(
    private val uiState: MessageModels.MessageDetails,
    private val headerProvider: suspend (currentStatus: FollowState, follow: MessageModels.MessageDetails) -> FollowState,
    private val footerProvider: suspend (currentLikeStatus: LikeState, msg: MessageModels.MessageDetails) -> LikeState,
    private val onBack: () -> Unit,
    private val onAction: suspend (followedState: FollowState.Followed) -> FollowState.Followed,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match the parameters of
        // TopicActions. onBack, onRetry and onClose all have the type () -> Unit, so swapping two
        // of them would still compile but connect the wrong handler.
        TopicActions(
            uiState,
            headerProvider,
            footerProvider,
            onBack,
            onAction,
            onRetry,
            onClose
        )
    }
}
