/*
 * Fills a lazy list with the topic details rows in a fixed top-to-bottom order: a previous-page
 * loader or error row, the topic header, one row per list item, then a next-page loader or error
 * row. The flags in TopicDetailsState alone decide which pagination rows appear, and the
 * constructor's handlers are routed into the header, item and error contents. Example: with a
 * previous-page error, a topic, three items and a pending next page, the list gets six rows:
 * error, header, three items, loader.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.foundation.lazy.LazyListScope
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
import app.topic.details.LazyItemErrorContent
import topicdetails.NextPageErrorContent
import app.topic.details.SendEventHandler
import app.topic.details.ToggleSortingReference
import topicdetails.TopicDetailsState
import app.topic.details.UpdateStateWithItem
import nl24.baby.android.activity.main.fragment.topic_detail.UriClickHandler
import app.topic.details.ViewModelHandlerRef
import app.topic.details.ViewModelMessageReference
import app.topic.details.ViewModelNoArgReference

/**
 * Handlers reach the child contents under different parameter names than the ones they are stored
 * under, so follow the call sites below. For example, header becomes the top error row's onRetry,
 * and emptyState becomes the bottom error row's onRetry.
 */
class TopicDetailsListContent(
    private val state: TopicDetailsState,
    private val items: List<ListItem>,
    private val header: RetryHandler,
    private val topicFeature: UserClickHandler,
    private val onOpen: ViewModelNoArgReference,
    private val onVote: ViewModelMessageReference,
    private val onReply: TopicClickHandler,
    private val onReport: ViewModelLoaderReference,
    private val onDelete: DetailsLaunchAction,
    private val onSelect: LikeTopicAction,
    private val onMore: ToggleSortingReference,
    private val onLinkClick: ImagesSelectedHandler,
    private val onShare: ReplyClickHandler,
    private val onLike: UpdateStateWithItem,
    private val onComment: ViewModelHandlerRef,
    private val onPoll: MessageLikeHandler,
    private val viewModel: UpdateNameReference,
    private val footer: MessageNavigationLambda,
    private val onBack: UriClickHandler,
    private val onRetry: DispatchEventHandler,
    private val onEdit: SendEventHandler,
    private val emptyState: BabyCardsReference,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        //top loading
        if (state.hasPreviousPage) {
            scope.item(
                content = TopicDetailsComposableSingletons.previousPageLoader
            )
        } else if (state.errorLoadingPreviousPage) {
            scope.item(
                content = LazyItemErrorContent(
                    onRetry = header,
                )
            )
        }

        //data list
        state.topic?.let {
            scope.item(
                content = TopicHeaderContent(
                    state = state,
                    topic = it,
                    topicFeature = topicFeature,
                    onOpen = onOpen,
                    onVote = onVote,
                    onReply = onReply,
                    onReport = onReport,
                    onDelete = onDelete,
                    onSelect = onSelect,
                    onMore = onMore,
                    onLinkClick = onLinkClick,
                    onShare = onShare,
                )
            )
        }

        // Adds one slot per entry of items, keyed through IgnoreBaseItemLambda over the same list,
        // so the index TopicItemsContent receives always points into that list. An empty list adds
        // no rows.
        scope.items(
            count = items.size,
            key = IgnoreBaseItemLambda(items = items),
            itemContent = TopicItemsContent(
                items = items,
                topicFeature = topicFeature,
                onOpen = onLike,
                onLinkClick = onComment,
                onVote = onPoll,
                onReply = viewModel,
                onReport = footer,
                onDelete = onLinkClick,
                onSelect = onShare,
                onMore = onBack,
                resources = onRetry,
                viewModel = onEdit,
            )
        )

        //bottom loading
        if (state.hasNextPage) {
            scope.item(
                content = TopicDetailsComposableSingletons.nextPageLoader
            )
        } else if (state.errorLoadingNextPage) {
            scope.item(
                content = NextPageErrorContent(
                    onRetry = emptyState,
                )
            )
        }
    }
}
