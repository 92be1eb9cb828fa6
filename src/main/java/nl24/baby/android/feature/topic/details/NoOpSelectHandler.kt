/*
 * Shared handler that accepts a selected message and ignores it.
 */
package nl24.baby.android.feature.topic.details

import model.MessageData

object NoOpSelectHandler : (MessageData.Message) -> Unit {
    override fun invoke(message: MessageData.Message) {
        //no-op
    }
}
