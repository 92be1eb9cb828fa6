/*
 * Shared no-op handler for a topic reference; calling it has no effect.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.TopicRef

object IgnoreHeaderLambda : (TopicRef) -> Unit {
    override fun invoke(topic: TopicRef) { /* No-op */
    }
}
