/*
 * Ignores both the current like state and the message, and always returns Liked with a count of
 * 12.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

class ComposePlaceholderLambda {

    suspend operator fun invoke(currentState: LikeState, message: Message.FullMessage): LikeState {
        return LikeState.Liked(count = 12)
    }
}
