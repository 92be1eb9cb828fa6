/*
 * Draws the lazy-list row at a given index of items, choosing the content by item type. Message
 * items become a Message with animated placement and the message handlers. Ad items get a
 * remembered visibility flag and handler and are drawn through VisibilityTracker around an
 * AnimatedItemContent. Any other item type draws nothing.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.composables.VisibilityTracker
import draberen.settings.ui.UpdateNameReference
import nl24.baby.android.activity.main.fragment.topic_detail.ImagesSelectedHandler
import nl24.baby.android.activity.main.fragment.topic_detail.MessageLikeHandler
import nl24.baby.android.activity.main.fragment.topic_detail.MessageNavigationLambda
import nl24.baby.android.activity.main.fragment.topic_detail.ReplyClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UserClickHandler
import app.topic.details.DispatchEventHandler
import app.topic.details.SendEventHandler
import app.topic.details.UpdateStateWithItem
import nl24.baby.android.activity.main.fragment.topic_detail.UriClickHandler
import app.topic.details.ViewModelHandlerRef

/**
 * Meant to be the itemContent of LazyListScope.items: it reads items by the index it is given, so
 * it must receive the same list whose size set the item count.
 */
class TopicItemsContent(
    private val items: List<ListItem>,
    private val topicFeature: UserClickHandler,
    private val onOpen: UpdateStateWithItem,
    private val onLinkClick: ViewModelHandlerRef,
    private val onVote: MessageLikeHandler,
    private val onReply: UpdateNameReference,
    private val onReport: MessageNavigationLambda,
    private val onDelete: ImagesSelectedHandler,
    private val onSelect: ReplyClickHandler,
    private val onMore: UriClickHandler,
    private val resources: DispatchEventHandler,
    private val viewModel: SendEventHandler,
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws. The list builder keeps the index in range by passing
        // items.size as the count.
        val content = items[index]
        // Any ListItem that is neither a message nor an ad still takes a list slot and key but
        // draws nothing.
        when (content) {
            is ListItem.MessageItem -> Message(
                modifier = with(scope) { Modifier.animateItemPlacement() },
                message = content.message,
                isTopicClosed = content.isTopicClosed,
                onAction = topicFeature,
                onOpen = onOpen,
                onLinkClick = onLinkClick,
                onVote = onVote,
                onReply = onReply,
                onReport = onReport,
                onDelete = onDelete,
                onSelect = onSelect,
                onMore = onMore,
            )
            is ListItem.AdItem -> {
                // Keyed on content.ad: the flag survives recomposition while this slot shows the
                // same ad and restarts at false when a different ad arrives, so one ad's
                // visibility never carries over to another.
                val visible = remember(content.ad) {
                    mutableStateOf(false)
                }
                // Rebuilt only when the flag holder, the ad item or the dispatch handler changes,
                // so VisibilityTracker receives the same handler object across ordinary
                // recompositions.
                val event = remember(visible, content, resources) {
                    VisibilityHandler(
                        content = content,
                        onAction = resources,
                        visible = visible,
                    )
                }
                // the ad counts as seen once 75% of it is visible
                VisibilityTracker(
                    0.75f,
                    event,
                    true,
                    AnimatedItemContent(
                        itemScope = scope,
                        content = content,
                        onAction = resources,
                        onLink = viewModel,
                    ),
                )
            }
            else -> {}
        }
    }
}
