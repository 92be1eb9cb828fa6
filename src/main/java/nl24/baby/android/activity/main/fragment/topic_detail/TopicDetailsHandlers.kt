package nl24.baby.android.activity.main.fragment.topic_detail

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.UriHandler
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.injection.ToImagesViewerDirections
import app.message.model.Attachment
import app.message.model.Message
import app.topic.details.UpdateStateWithItem
import app.message.model.MessageModels.FollowStatus
import app.message.model.MessageModels.MessageDetails
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.ReportActivity
import nl24.baby.android.feature.topic.details.deleteMessageCoroutine
import nl24.baby.android.feature.topic.details.FollowState
import nl24.baby.android.feature.topic.details.LikeState

// The topic-details screen's callbacks, as TopicDetailsSurfaceLambda hands them to TopicDetailsScreen.

/** A tap on an author: that user's profile. */
internal class UserClickHandler(private val composeView: ComposeView) : (String) -> Unit {
    override fun invoke(userId: String) =
        composeView.findNavController().navigate(R.id.userProfileFragment, bundleOf("userId" to userId))
}

/** Like or unlike the topic, then show the server's state. */
internal class LikeTopicAction(
    private val composeView: ComposeView,
    private val fragment: TopicDetailsFragment,
) : (MessageDetails) -> Unit {
    override fun invoke(topic: MessageDetails) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val state = if (topic.isLiked) LikeState.Liked(topic.likeCount) else LikeState.Disliked(topic.likeCount)
            fragment.viewModel.toggleLikeTopic(state, topic)
            fragment.viewModel.reloadTopic()
        }
    }
}

/** Reply to a reply: the reply box quotes it. */
internal class ReplyClickHandler(
    private val composeView: ComposeView,
    private val fragment: TopicDetailsFragment,
) : (Message.FullMessage) -> Unit {
    override fun invoke(message: Message.FullMessage) = UpdateStateWithItem(fragment.viewModel)(message)
}

/** A reply came into view: the topic counts as seen up to its time, for the topic lists (marked as read). */
internal class TopicTimeStampHandler(private val fragment: TopicDetailsFragment) : (ZonedDateTime) -> Unit {
    override fun invoke(time: ZonedDateTime) {
        val topicId = fragment.argsOf().topicId
        val seen = fragment.stateDispatcher.lastSeenTopic.value
        if (seen == null || seen.first != topicId || seen.second < time) {
            fragment.stateDispatcher.lastSeenTopic.value = topicId to time
        }
    }
}

/** Follow (true) or unfollow (false) the topic; the topic lists hear of it. */
internal class BooleanStateUpdater(private val fragment: TopicDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(follow: Boolean) {
        val topic = fragment.viewModel.uiStateFlow.value.topic ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val state = if (follow) FollowState.Unfollowed
            else FollowState.Followed(topic.followStatus == FollowStatus.FOLLOWED_WITH_PUSH)
            fragment.viewModel.toggleFollowTopic(state, topic)
            fragment.stateDispatcher.followedTopic.value = topic.topicId to follow
            fragment.viewModel.reloadTopic()
        }
    }
}

/** Back: the previous screen, or the activity ends when there is none. */
internal class BackNavigationHandler(
    private val composeView: ComposeView,
    private val fragment: TopicDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        if (!composeView.findNavController().popBackStack()) fragment.requireActivity().finish()
    }
}

/** The same, for the screen's close action. */
internal class PopBackOrFinish(
    private val composeView: ComposeView,
    private val fragment: TopicDetailsFragment,
) : () -> Unit {
    override fun invoke() = BackNavigationHandler(composeView, fragment).invoke()
}

/** Like or unlike a reply, then reload the replies around it. */
internal class MessageLikeHandler(private val composeView: ComposeView) : (Message.FullMessage) -> Unit {
    override fun invoke(message: Message.FullMessage) {
        val fragment = composeView.findFragment<TopicDetailsFragment>()
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val state = if (message.isLiked) LikeState.Liked(message.likeCount) else LikeState.Disliked(message.likeCount)
            fragment.viewModel.toggleLikeMessage(state, message)
            fragment.viewModel.loadMessage(message)
        }
    }
}

/** Share the topic's link (FeedSlotCallbackE hands it the share url). */
internal class ShareTopicAction(private val fragment: TopicDetailsFragment) : (String) -> Unit {
    override fun invoke(shareUrl: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareUrl)
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}

/** A tap on the topic's photos: the image viewer with their addresses. */
internal class ImagesSelectedHandler(private val composeView: ComposeView) : (List<Attachment.RemoteAttachment>) -> Unit {
    override fun invoke(images: List<Attachment.RemoteAttachment>) {
        val urls = images.filterIsInstance<Attachment.RemoteAttachment.Pending.Uploaded>().map { it.uri.toString() }
        if (urls.isNotEmpty()) composeView.findNavController().navigate(ToImagesViewerDirections(urls.toTypedArray()))
    }
}

/** A link in a post or an ad: opened outside the app. */
internal class UriClickHandler(private val uriHandler: UriHandler) : (String) -> Unit {
    override fun invoke(url: String) = uriHandler.openUri(url)
}

/** Delete my reply: it leaves the list once the server has deleted it. */
internal class DeleteMessageHandler(private val fragment: TopicDetailsFragment) : (Message.FullMessage) -> Unit {
    override fun invoke(message: Message.FullMessage) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.viewModel.deleteMessageCoroutine(message) }
    }
}

/** Delete my topic: once the server has deleted it, the topic lists hear of it and the screen closes. */
internal class DeleteTopicHandler(
    private val composeView: ComposeView,
    private val fragment: TopicDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (!fragment.viewModel.deleteTopic()) return@launch
            fragment.stateDispatcher.deletedTopicId.value = fragment.argsOf().topicId
            BackNavigationHandler(composeView, fragment).invoke()
        }
    }
}

/** Report the topic, or a reply in it: the report screen, with the ids that ReportActivity reads. */
internal class ReportHandler(private val fragment: TopicDetailsFragment) : (Message.FullMessage?) -> Unit {
    override fun invoke(message: Message.FullMessage?) = fragment.startActivity(
        Intent(fragment.requireContext(), ReportActivity::class.java).putExtra("intent_topic_id", fragment.argsOf().topicId)
            .putExtra("nl24.baby.android.message_id", message?.id)
    )
}
