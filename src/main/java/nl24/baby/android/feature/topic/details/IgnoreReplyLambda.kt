/*
 * Singleton full-message callback that returns at once without touching its argument.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

object IgnoreReplyLambda : (Message.FullMessage) -> Unit {
    override fun invoke(message: Message.FullMessage) { /* No-op */
    }
}
