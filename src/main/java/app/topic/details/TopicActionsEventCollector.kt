/*
 * Binds a suspend like-state transformer to one message, so callers supply only the current
 * LikeState and get the new one back.
 */
package app.topic.details

import app.message.model.MessageModels.MessageDetails
import nl24.baby.android.feature.topic.details.LikeState

class TopicActionsEventCollector(
    private val block: suspend (LikeState, MessageDetails) -> LikeState,
    private val item: MessageDetails
) {
    suspend fun run(like: LikeState): LikeState = block(like, item)
}
