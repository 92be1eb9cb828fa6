/*
 * Takes a full message and does nothing, returning Unit straight away.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

internal object NoOpActionHandler : Function1<Message.FullMessage, Unit> {
    override fun invoke(message: Message.FullMessage) {}
}
