/*
 * Defers calling a message handler with one fixed message until this function object is invoked.
 */
package app.topic.details

import app.message.model.Message
import kotlin.jvm.internal.Lambda

/**
 * Calls [handler] with [item].
 */
class MessageActionHandler(val handler: (Message.FullMessage) -> Unit, val item: Message.FullMessage) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = handler(item)
}
