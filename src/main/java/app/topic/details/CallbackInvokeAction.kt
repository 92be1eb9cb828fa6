/*
 * Binds a callback to one message so it can run later without arguments.
 */
package app.topic.details

import app.message.model.Message

class CallbackInvokeAction(val callback: (Message.FullMessage) -> Unit, val argument: Message.FullMessage) :
    Function0<Unit> {
    override fun invoke() {
        return callback.invoke(argument)
    }
}
