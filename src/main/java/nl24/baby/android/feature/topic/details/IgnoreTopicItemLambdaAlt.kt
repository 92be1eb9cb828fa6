/*
 * A second stateless full-message handler with an empty body, so calls do nothing.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

object IgnoreTopicItemLambdaAlt : (Message.FullMessage) -> Unit {
    override fun invoke(message: Message.FullMessage) { /* No-op */
    }
}
