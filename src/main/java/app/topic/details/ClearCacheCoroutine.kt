/*
 * Binds a message to a message callback as a zero-argument function object.
 */
package app.topic.details

import app.message.model.Message
import kotlin.jvm.internal.Lambda

/**
 * Calls [f] with [m].
 */
class ClearCacheCoroutine(val f: (Message.FullMessage) -> Unit, val m: Message.FullMessage) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = f(m)
}
