/*
 * Supplies a reusable callback that accepts a message and ignores it.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

private object NoOpMessageConsumer : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
