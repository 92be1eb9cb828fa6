package nl24.baby.android.feature.topic.details

import app.message.model.Message

/** Preview like handler that always reports the message as liked with a fixed count. */
class TopicDetailsPreviewSuspendLambda16 {
    /**
     * Both arguments are ignored; the result is always Liked with a count of 12.
     */
    suspend operator fun invoke(like: LikeState, msg: Message.FullMessage): LikeState = LikeState.Liked(12)
}
