/*
 * Supplies a reusable callback that accepts a topic reference and ignores it.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.TopicRef

private object NoOpTopicRefConsumer : (TopicRef) -> Unit {
    override fun invoke(topicRef: TopicRef) = Unit
}
