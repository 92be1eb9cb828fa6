package app.topic.details

import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.topic_detail.ShareTopicAction

/**
 * Shares the share link of the topic in [uiState].
 */
internal class FeedSlotCallbackE(val uiState: TopicDetailsState, val onShare: ShareTopicAction) : Lambda<Unit>(0), () -> Unit {
    /**
     * Needs a non-null topic; FeedSlotCallbackF creates this only then.
     */
    override fun invoke() = onShare(uiState.topic!!.shareUrl)
}
