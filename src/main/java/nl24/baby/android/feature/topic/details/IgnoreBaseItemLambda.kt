/*
 * Shared no-op handler that accepts any message and discards it.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Message

object IgnoreBaseItemLambda : (Message) -> Unit {
    override fun invoke(message: Message) { /* No-op */
    }
}
