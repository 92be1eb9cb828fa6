/*
 * Forwards a like state and message to the view model's toggleLikeMessage, suspending for as long
 * as that call does.
 */
package app.topic.details

import app.message.model.Message
import nl24.baby.android.feature.topic.details.LikeState
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class ViewModelHandlerRef(
    private val receiver: TopicDetailsViewModel
) {
    suspend operator fun invoke(likeState: LikeState, message: Message) {
        receiver.toggleLikeMessage(likeState, message)
    }
}
