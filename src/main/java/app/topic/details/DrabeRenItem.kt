/*
 * Captures a callback and a message together so the callback can later run as a plain no-argument
 * function.
 */
package app.topic.details

import app.message.model.Message
import kotlin.jvm.internal.Lambda

/**
 * Calls [setLikeAdapterListener] with [msg].
 */
class DrabeRenItem(val setLikeAdapterListener: (Message.FullMessage) -> Unit, val msg: Message.FullMessage) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = setLikeAdapterListener(msg)
}
