/*
 * Stateless full-message handler; invoking it leaves everything unchanged.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

object IgnoreTopicItemLambda : (Message.FullMessage) -> Unit {
    override fun invoke(message: Message.FullMessage) { /* No-op */
    }
}
