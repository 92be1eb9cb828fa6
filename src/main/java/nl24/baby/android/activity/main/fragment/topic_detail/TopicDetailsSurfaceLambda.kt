/*
 * Builds the Compose content for the topic detail screen: a full-width surface in the theme's page
 * background that hosts TopicDetailsScreen, with each user action wired to a handler object. The
 * handlers are built from the compose view, the hosting fragment, or both. Navigation resolves the
 * nav controller from the compose view, while the view model, analytics and screen arguments come
 * from the fragment.
 */
package nl24.baby.android.activity.main.fragment.topic_detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.analytics2.ActionEvent
import nl24.baby.android.R
import nl24.baby.android.feature.topic.details.TopicDetailsScreen
import nl24.baby.android.theme.TwentyFourBabyTheme

/**
 * Keeps the view and fragment so that each call can bind new handlers to them. Invoking the
 * instance renders the content.
 */
internal class TopicDetailsSurfaceLambda(
  private val composeView: ComposeView,
  private val fragment: TopicDetailsFragment,
) {
  @Composable
  operator fun invoke() {
    // Handlers are created here without remember, so every recomposition builds a fresh set.
    Surface(
      modifier = Modifier.fillMaxWidth(),
      color = TwentyFourBabyTheme.colors.pageBackground,
    ) {
      // Read inside the composition because LocalUriHandler is a composition local that the
      // fragment cannot reach. It backs link clicks through UriClickHandler.
      val uriHandler = LocalUriHandler.current
      // Opening a message's replies puts the topic id from the fragment's arguments and the
      // message id into the bundle. A new reply only reports CreatedNewResponse to analytics.
      TopicDetailsScreen(
        viewModel = fragment.viewModel,
        userClickHandler = UserClickHandler(composeView),
        likeTopicAction = LikeTopicAction(composeView, fragment),
        replyClickHandler = ReplyClickHandler(composeView, fragment),
        handleNearestMessageTimestamp = TopicTimeStampHandler(fragment),
        stateUpdater = BooleanStateUpdater(fragment),
        backNavigationHandler = BackNavigationHandler(composeView, fragment),
        messageLikeHandler = MessageLikeHandler(composeView),
        navigateToMessageReplies = { message ->
          composeView.findNavController().navigate(
            resId = R.id.topic_detail_fragment_to_replies_fragment,
            args = bundleOf(
              "intent_topic_id" to fragment.argsOf().topicId,
              "nl24.baby.android.message_id" to message.id,
            )
          )
        },
        onReplyCreated = {
          fragment.eventSender.track(ActionEvent.CreatedNewResponse)
        },
        onShareTopicAction = ShareTopicAction(fragment),
        onImagesSelectedHandler = ImagesSelectedHandler(composeView),
        uriClickHandler = UriClickHandler(uriHandler),
        popBackOrFinish = PopBackOrFinish(composeView, fragment),
        deleteMessageHandler = DeleteMessageHandler(fragment),
        reportHandler = ReportHandler(fragment),
        deleteTopicHandler = DeleteTopicHandler(composeView, fragment),
      )
    }
  }
}
