/*
 * A message callback that accepts a full message and does nothing.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

object ActionAckLambdaD : (Message.FullMessage) -> Unit {

    override fun invoke(message: Message.FullMessage) {
    }

}
