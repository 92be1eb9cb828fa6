/*
 * Passes the message that this full message replies to on to onSelected. A null replyTo throws
 * IllegalArgumentException before the callback runs.
 */
package app.topic.details

import app.message.model.Message

internal class SelectionCallbackAction(
    val onSelected: (Message) -> Unit,
    val message: Message.FullMessage,
) : () -> Unit {
    override operator fun invoke() {
        val referencedMessage = requireNotNull(message.replyTo)
        onSelected(referencedMessage)
    }
}
