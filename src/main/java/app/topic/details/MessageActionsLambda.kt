package app.topic.details

import app.message.model.Message
import nl24.baby.android.feature.topic.details.LikeState

// Applies the like action for message [m] to the state [ls].
suspend fun invokeMessageActions(f: suspend (LikeState, Message.FullMessage) -> LikeState, m: Message.FullMessage, ls: LikeState) = f(ls, m)
