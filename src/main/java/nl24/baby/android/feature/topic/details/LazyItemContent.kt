/*
 * Holds a composable lazy-list item lambda that renders one message's details through TopicContent
 * at full width. It takes the screen state, the message details and ten callbacks, and forwards
 * each callback unchanged and in the same order. From the state only the sorting value is read,
 * passed between the replies and sorting-change callbacks.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.topic.details.DetailsLaunchAction
import topic.TopicDetailsState
import app.topic.details.ToggleSortingReference
import app.topic.details.ViewModelLoaderReference
import app.topic.details.ViewModelMessageReference
import app.message.model.MessageModels
import nl24.baby.android.activity.main.fragment.topic_detail.ImagesSelectedHandler
import nl24.baby.android.activity.main.fragment.topic_detail.LikeTopicAction
import nl24.baby.android.activity.main.fragment.topic_detail.ReplyClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UriClickHandler
import nl24.baby.android.activity.main.fragment.topic_detail.UserClickHandler

/**
 * Arguments reach TopicContent by position, so any change to TopicContent's parameter order must
 * be mirrored here; the LazyItemScope receiver lets it run inside a lazy list item block.
 */
private val LazyItemContent: @Composable LazyItemScope.(
    topicDetails: TopicDetailsState,
    it: MessageModels.MessageDetails,
    onNameClick: UserClickHandler,
    onReplyClick: ViewModelMessageReference,
    onBookmarkClick: ViewModelLoaderReference,
    onLike: LikeTopicAction,
    onFollowClick: FollowCallbacks,
    onLinkClick: DetailsLaunchAction,
    onRepliesClick: ReplyClickHandler,
    onSortingChanged: ToggleSortingReference,
    onReport: ImagesSelectedHandler,
    onOpenInBrowser: UriClickHandler,
) -> Unit = { topicDetails, it, onNameClick, onReplyClick, onBookmarkClick, onLike, onFollowClick, onLinkClick, onRepliesClick, onSortingChanged, onReport, onOpenInBrowser ->
    TopicContent(Modifier.fillMaxWidth(), it, onNameClick, onReplyClick, onBookmarkClick, onLike, onFollowClick, onLinkClick, onRepliesClick, topicDetails.sorting, onSortingChanged, onReport, onOpenInBrowser)
}
