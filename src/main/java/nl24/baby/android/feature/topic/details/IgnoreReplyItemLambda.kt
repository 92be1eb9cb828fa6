/*
 * Singleton handler for a full message whose call does nothing.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

object IgnoreReplyItemLambda : (Message.FullMessage) -> Unit {
    override fun invoke(message: Message.FullMessage) { /* No-op */
    }
}
