package app.topic.details

import androidx.compose.runtime.Composable
import app.message.model.Message
import nl24.baby.android.activity.main.fragment.topic_detail.BackNavigationHandler
import nl24.baby.android.activity.main.fragment.topic_detail.BooleanStateUpdater
import nl24.baby.android.activity.main.fragment.topic_detail.ImagesSelectedHandler
import nl24.baby.android.activity.main.fragment.topic_detail.LikeTopicAction
import nl24.baby.android.activity.main.fragment.topic_detail.MessageLikeHandler
import nl24.baby.android.activity.main.fragment.topic_detail.PopBackOrFinish
import nl24.baby.android.activity.main.fragment.topic_detail.ReplyClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.ShareTopicAction
import nl24.baby.android.activity.main.fragment.topic_detail.TopicTimeStampHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UriClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UserClickHandler
import nl24.baby.android.feature.topic.details.TopicDetailsScreen
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

/**
 * Passes every argument straight to TopicDetailsScreen and adds no state or logic. Several
 * handlers change name on the way: updateNavigationTopItems goes in as navigateToMessageReplies,
 * setErrorLambdaImpl as onReplyCreated, updateCommentsToggleState as stateUpdater and
 * onBackLambdaClicked as backNavigationHandler. Check the matching argument in that call before renaming or
 * retyping a parameter here.
 */
@Composable internal fun FeedSlotCallbackC(
  viewModel: TopicDetailsViewModel,
  onUserNavigationLambdaClick: UserClickHandler,
  onTopicLike: LikeTopicAction,
  onReplyClickLambdaChecked: ReplyClickHandler,
  onTopicTimeStampClick: TopicTimeStampHandler,
  updateCommentsToggleState: BooleanStateUpdater,
  onBackLambdaClicked: BackNavigationHandler,
  onLike: MessageLikeHandler,
  updateNavigationTopItems: (Message.FullMessage) -> Unit,
  setErrorLambdaImpl: () -> Unit,
  onTopicShareLambdaClicked: ShareTopicAction,
  updateImages: ImagesSelectedHandler,
  onUriClickLambdaClicked: UriClickHandler,
  onClose: PopBackOrFinish,
) = TopicDetailsScreen(
  viewModel = viewModel,
  userClickHandler = onUserNavigationLambdaClick,
  likeTopicAction = onTopicLike,
  replyClickHandler = onReplyClickLambdaChecked,
  handleNearestMessageTimestamp = onTopicTimeStampClick,
  stateUpdater = updateCommentsToggleState,
  backNavigationHandler = onBackLambdaClicked,
  messageLikeHandler = onLike,
  navigateToMessageReplies = updateNavigationTopItems,
  onReplyCreated = setErrorLambdaImpl,
  onShareTopicAction = onTopicShareLambdaClicked,
  onImagesSelectedHandler = updateImages,
  uriClickHandler = onUriClickLambdaClicked,
  popBackOrFinish = onClose,
)
