/*
 * Draws the topic details body inside the padding that a scaffold passes to its content.
 * Everything it draws comes from constructor values: the screen state, the message list, the list
 * scroll state and a set of callbacks. Each call picks one of two layouts. When viewState reports
 * a topic loading error, it shows an error empty state with a retry button. Otherwise it hands the
 * padding and every other stored value, except the retry callback, to Loaded unchanged.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.EmptyState
import app.composables.PrimaryButton
import app.topic.details.DetailsLaunchAction
import app.topic.details.DispatchEventHandler
import app.topic.details.KindTargetReference
import app.topic.details.ShowLastErrorAction
import app.topic.details.SendEventHandler
import app.topic.details.TopicDetailsState
import app.topic.details.ToggleSortingReference
import app.topic.details.UpdateStateWithItem
import app.topic.details.ViewModelHandlerRef
import app.topic.details.ViewModelLoaderReference
import app.topic.details.ViewModelMessageReference
import app.topic.details.ViewModelNoArgReference
import app.topic.details.ViewModelRetryAction
import draberen.settings.ui.CreatePartnerInvitationReference
import draberen.settings.ui.UpdateNameReference
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.topic_detail.ImagesSelectedHandler
import nl24.baby.android.activity.main.fragment.topic_detail.LikeTopicAction
import nl24.baby.android.activity.main.fragment.topic_detail.MessageLikeHandler
import nl24.baby.android.activity.main.fragment.topic_detail.MessageNavigationLambda
import nl24.baby.android.activity.main.fragment.topic_detail.ReplyClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UriClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UserClickHandler

/**
 * All values are fixed at construction, so what is drawn for new state or a new message list
 * depends on building a new instance with those values. Field names do not track their types, so
 * follow the types and positions when wiring a field through.
 */
internal class TopicDetailsScaffoldContent(
    private val viewState: TopicDetailsState,
    private val messages: List<ListItem>,
    private val listState: LazyListState,
    private val sheetActions: ViewModelNoArgReference,
    private val commentActions: ToggleSortingReference,
    private val topicMenuActions: UserClickHandler,
    private val reportActions: ViewModelMessageReference,
    private val voteActions: ViewModelLoaderReference,
    private val linkActions: LikeTopicAction,
    private val pagingActions: ViewModelFunctionReference,
    private val mediaActions: DetailsLaunchAction,
    private val userActions: ReplyClickHandler,
    private val tagActions: UpdateStateWithItem,
    private val pollActions: ViewModelHandlerRef,
    private val navigationActions: MessageLikeHandler,
    private val dialogState: UpdateNameReference,
    private val editActions: MessageNavigationLambda,
    private val replyActions: ImagesSelectedHandler,
    private val shareActions: UriClickHandler,
    private val feedbackActions: SendEventHandler,
    private val bookmarkActions: DispatchEventHandler,
    private val moderationActions: ShowLastErrorAction,
    private val resourceState: CreatePartnerInvitationReference,
    private val topicActions: KindTargetReference,
    private val errorMessage: ViewModelRetryAction,
) : Function3<PaddingValues, Composer?, Int, Unit> {

    @Composable
    override fun invoke(paddingValues: PaddingValues, composer: Composer?, changedMask: Int) {
        // Only the padding argument is read. The other two inputs are not consulted, so the output
        // depends only on the captured fields and this padding.
        // Loading the topic failed: show an empty state with a retry button
        if (viewState.isTopicLoadingError) {
            // The scaffold padding is applied before the extra 16dp inset, so the content sits
            // 16dp inside the scaffold's insets. The children are spaced 16dp apart, centred
            // vertically as a group and aligned to the start horizontally.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                // Both values are string resource ids. They are passed by name, so their order
                // here has no effect.
                EmptyState(subtitle = R.string.message_list_empty,
                    title = R.string.message_error_loading)

                // errorMessage becomes the retry button's click handler. It is the only field this
                // branch uses besides viewState, and Loaded never receives it.
                PrimaryButton(onClick = errorMessage,
                    label = stringResource(R.string.action_retry))
            }
        } else {
            // Any state without the loading error flag takes this path, including one with an
            // empty message list. Arguments are positional: the padding first, then the remaining
            // fields in declaration order with errorMessage left out, so reordering fields or
            // Loaded's parameters must be done together.
            Loaded(paddingValues,
                viewState,
                messages,
                listState,
                sheetActions,
                commentActions,
                topicMenuActions,
                reportActions,
                voteActions,
                linkActions,
                pagingActions,
                mediaActions,
                userActions,
                tagActions,
                pollActions,
                navigationActions,
                dialogState,
                editActions,
                replyActions,
                shareActions,
                feedbackActions,
                bookmarkActions,
                moderationActions,
                resourceState,
                topicActions)
        }
    }
}
