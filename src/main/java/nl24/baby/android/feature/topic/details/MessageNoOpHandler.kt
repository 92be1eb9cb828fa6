/*
 * Accepts a message and returns at once without reading it or doing anything.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

internal object MessageNoOpHandler : Function1<Message, Unit> {
    override fun invoke(message: Message) {}
}
