/*
 * Holds everything TopicContent needs: the modifier, the topic details, the follow and like
 * providers, the sort order and nine callbacks. When invoked as composable content, it forwards
 * all thirteen values in one call. Its properties are public vals, so callers can read the
 * captured values back, but none can be replaced after construction.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.net.Uri
import app.message.model.Attachment
import app.message.model.MessageModels
import app.message.model.SortOrder
import app.message.model.TopicRef

/** Recomposition entry that renders the full topic content with all of its callbacks. */
class TopicDetailsScreenContent(
    val modifier: Modifier,
    val uiState :MessageModels.MessageDetails,
    val onBack :(TopicRef?) -> Unit,
    val headerProvider: suspend (currentStatus: FollowState, follow: MessageModels.MessageDetails) -> FollowState,
    val footerProvider: suspend (currentLikeStatus: LikeState, msg: MessageModels.MessageDetails) -> LikeState,
    val onTopBarAction :()->Unit,
    val onItemAction :suspend (followedState: FollowState.Followed) -> FollowState.Followed,
    val onRefresh :()->Unit,
    val onDismiss :  () -> Unit,
    val sheetState :SortOrder,
    val onRetryAction :()->Unit,
    val onImagesChanged : (List<Attachment.RemoteAttachment.Pending.Uploaded>)->Unit,
    val onUriSelected :(Uri)->Unit
    ): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every argument is passed by position. onTopBarAction, onRefresh, onDismiss and
        // onRetryAction all share the type () -> Unit, so their order here must match
        // TopicContent's parameters, because the compiler cannot catch a swap between them.
        TopicContent(
            modifier,uiState,onBack,headerProvider,footerProvider,
            onTopBarAction,onItemAction,onRefresh,onDismiss,sheetState,
            onRetryAction,onImagesChanged,onUriSelected
        )
    }
}
