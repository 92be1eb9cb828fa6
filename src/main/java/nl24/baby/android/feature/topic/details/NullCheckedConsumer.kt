/*
 * A topic callback that accepts a topic reference and does nothing.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.TopicRef

object NullCheckedConsumer : (TopicRef) -> Unit {

    override fun invoke(topic: TopicRef) {
    }
}
