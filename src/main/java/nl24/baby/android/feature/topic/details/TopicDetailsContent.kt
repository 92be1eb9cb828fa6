/*
 * Packs everything the loaded topic screen needs into one composable callable: padding, the
 * current state, the item list, the list scroll state and a set of handlers. Calling it draws
 * Loaded with those values, so a caller can hold or pass the whole screen body as a single
 * @Composable () -> Unit. The class keeps no state of its own beyond what it was built with.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import handlers.RetryHandler
import draberen.settings.ui.UpdateNameReference
import nl24.baby.android.activity.main.fragment.topic_detail.ImagesSelectedHandler
import nl24.baby.android.activity.main.fragment.topic_detail.LikeTopicAction
import nl24.baby.android.activity.main.fragment.topic_detail.MessageLikeHandler
import nl24.baby.android.activity.main.fragment.topic_detail.MessageNavigationLambda
import nl24.baby.android.activity.main.fragment.topic_detail.ReplyClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.TopicClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UserClickHandler
import topicdetails.BabyCardsReference
import app.topic.details.DetailsLaunchAction
import app.topic.details.DispatchEventHandler
import app.topic.details.SendEventHandler
import app.topic.details.ToggleSortingReference
import topicdetails.TopicActionHandler
import topicdetails.TopicDetailsState
import app.topic.details.UpdateStateWithItem
import nl24.baby.android.activity.main.fragment.topic_detail.UriClickHandler
import app.topic.details.ViewModelHandlerRef
import app.topic.details.ViewModelMessageReference
import app.topic.details.ViewModelNoArgReference

/**
 * All values are read-only fields captured at construction. Nothing here reads fresh values later,
 * so a new instance must be built to show a new state, item list or scroll position.
 */
class TopicDetailsContent(
    private val padding: PaddingValues,
    private val state: TopicDetailsState,
    private val items: List<ListItem>,
    private val listState: LazyListState,
    private val onAction: TopicActionHandler,
    private val onEdit: ToggleSortingReference,
    private val onOpen: UserClickHandler,
    private val onVote: ViewModelNoArgReference,
    private val onReply: ViewModelMessageReference,
    private val onReport: TopicClickHandler,
    private val onDelete: ViewModelLoaderReference,
    private val onSelect: DetailsLaunchAction,
    private val onMore: LikeTopicAction,
    private val onLinkClick: UpdateStateWithItem,
    private val onShare: ViewModelHandlerRef,
    private val onLike: MessageLikeHandler,
    private val onComment: UpdateNameReference,
    private val onPoll: MessageNavigationLambda,
    private val viewModel: ImagesSelectedHandler,
    private val footer: ReplyClickHandler,
    private val emptyState: DispatchEventHandler,
    private val header: SendEventHandler,
    private val topicFeature: BabyCardsReference,
    private val onBack: RetryHandler,
    private val onMessageMore: UriClickHandler,
) : @Composable () -> Unit {
    /**
     * invoke is composable, so Loaded runs inside the caller's composition and recomposes with it.
     * Nothing is remembered here between recompositions.
     */
    @Composable
    override fun invoke() {
        // Every field goes unchanged to the Loaded parameter of the same name, with no filtering
        // or defaulting. Adding or renaming an input therefore means changing the constructor and
        // this call together and keeping the names aligned. Otherwise a handler lands in a
        // different Loaded slot, and because many of these handler types are distinct, a mismatch
        // usually shows up as a type error rather than a silent swap.
        Loaded(
            padding = padding,
            state = state,
            items = items,
            listState = listState,
            onAction = onAction,
            onEdit = onEdit,
            onOpen = onOpen,
            onVote = onVote,
            onReply = onReply,
            onReport = onReport,
            onDelete = onDelete,
            onSelect = onSelect,
            onMore = onMore,
            onLinkClick = onLinkClick,
            onShare = onShare,
            onLike = onLike,
            onComment = onComment,
            onPoll = onPoll,
            viewModel = viewModel,
            footer = footer,
            emptyState = emptyState,
            header = header,
            topicFeature = topicFeature,
            onBack = onBack,
            onMessageMore = onMessageMore,
        )
    }
}
