package nl24.baby.android.feature.topic.details

import app.message.model.Message

/** Preview like handler that always reports the message as liked with a fixed count. */
class TopicDetailsPreviewSuspendLambda18 {
    /**
     * Ignores its inputs and always returns Liked(12), the same as
     * TopicDetailsPreviewSuspendLambda16.
     */
    suspend operator fun invoke(like: LikeState, msg: Message.FullMessage): LikeState = LikeState.Liked(12)
}
