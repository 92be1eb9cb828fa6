/*
 * Adapts TopicDetailsViewModel.loadMessage into a one-argument function that forwards each Message
 * it receives.
 */
package app.topic.details

import app.message.model.Message
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class TopicDetailsActionFunction(private val receiver: TopicDetailsViewModel) :
    Function1<Message, Unit> {
    override fun invoke(action: Message) {
        receiver.loadMessage(action)
    }
}
