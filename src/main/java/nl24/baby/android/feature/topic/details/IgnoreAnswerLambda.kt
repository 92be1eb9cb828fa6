/*
 * Shared no-op handler that takes a full message and does nothing.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

object IgnoreAnswerLambda : (Message.FullMessage) -> Unit {
    override fun invoke(message: Message.FullMessage) { /* No-op */
    }
}
