/*
 * Receives a full message, takes no action and returns Unit at once.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

internal object UnitEventHandler : Function1<Message.FullMessage, Unit> {
    override fun invoke(message: Message.FullMessage) {}
}
