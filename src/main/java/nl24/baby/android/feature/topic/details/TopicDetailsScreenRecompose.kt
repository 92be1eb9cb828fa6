/*
 * Holds the complete argument list of one topicDetailsScreen call and can replay it as a function
 * of a Composer and an Int. Construction captures the screen state, the message list, the scroll
 * state, the callbacks and four Int flag words. invoke later passes all of them back, together
 * with whatever Composer it is given. Only the Composer is taken from the caller; the incoming Int
 * is ignored, and the four stored words supply the masks instead. Each word passes through
 * updateChangedFlags, and the first also has its lowest bit set beforehand.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.topic.details.ClearAttachedImageFunction
import app.topic.details.DetailsLaunchAction
import app.topic.details.DispatchEventHandler
import app.topic.details.KindTargetReference
import app.topic.details.OnBack
import app.topic.details.ReportPendingAction
import app.topic.details.SendEventHandler
import app.topic.details.SetTitleAction
import app.topic.details.ShowLastErrorAction
import app.topic.details.TopicDetailsActionFunction
import app.topic.details.TopicDetailsAttachImageFunction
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
import nl24.baby.android.activity.main.fragment.topic_detail.ImagesSelectedHandler
import nl24.baby.android.activity.main.fragment.topic_detail.LikeTopicAction
import nl24.baby.android.activity.main.fragment.topic_detail.MessageLikeHandler
import nl24.baby.android.activity.main.fragment.topic_detail.MessageNavigationLambda
import nl24.baby.android.activity.main.fragment.topic_detail.PopBackOrFinish
import nl24.baby.android.activity.main.fragment.topic_detail.ReplyClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.ShareTopicAction
import nl24.baby.android.activity.main.fragment.topic_detail.UriClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UserClickHandler

/**
 * Every field except the four Int words is a screen argument, stored in call order. The four words
 * are the flag masks that go with them. A replay uses exactly the references held here and does
 * not fetch newer state on its own, so showing different data depends on building a new instance
 * with it.
 */
internal class TopicDetailsScreenRecompose(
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
    private val editActions: ViewModelRetryAction,
    private val replyActions: ShowLastErrorAction,
    private val feedbackState: CreatePartnerInvitationReference,
    private val shareActions: MessageNavigationLambda,
    private val bookmarkActions: ImagesSelectedHandler,
    private val moderationActions: UriClickHandler,
    private val resourceState: SendEventHandler,
    private val topicActions: DispatchEventHandler,
    private val pollState: SetTitleAction,
    private val contentState: ReportPendingAction,
    private val pagingState: TopicDetailsAttachImageFunction,
    private val scrollState: TopicDetailsActionFunction,
    private val selectionState: ClearAttachedImageFunction,
    private val sortState: OnBack,
    private val headerActions: ShareTopicAction,
    private val footerActions: PopBackOrFinish,
    private val errorMessage: KindTargetReference,
    private val flagsChanged: Int,
    private val flagsChanged1: Int,
    private val flagsChanged2: Int,
    private val flagsChanged3: Int,
) : Function2<Composer?, Int, Unit> {

    // Calls topicDetailsScreen directly and synchronously on the given composer. Because
    // changedMask is never read, repeated calls build the same argument list whatever mask they
    // receive. Worked example for the first word: with flagsChanged = 6, OR with 1 gives 7, so
    // updateChangedFlags(7) is passed on. With flagsChanged = 7 the result is also
    // updateChangedFlags(7), because OR with 1 only sets the lowest bit. The other three words are
    // converted without change.
    override fun invoke(composer: Composer?, changedMask: Int) {
        // Arguments are positional and must match topicDetailsScreen's parameter order exactly.
        // The composer and the four masks follow the 33 captured values.
        // Recompose the screen with the originally captured arguments
        topicDetailsScreen(viewState,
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
            feedbackState,
            shareActions,
            bookmarkActions,
            moderationActions,
            resourceState,
            topicActions,
            pollState,
            contentState,
            pagingState,
            scrollState,
            selectionState,
            sortState,
            headerActions,
            footerActions,
            errorMessage,
            composer,
            updateChangedFlags(flagsChanged or 1),
            updateChangedFlags(flagsChanged1),
            updateChangedFlags(flagsChanged2),
            updateChangedFlags(flagsChanged3))
    }
}
