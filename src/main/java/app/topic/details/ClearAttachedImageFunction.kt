package app.topic.details

import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class ClearAttachedImageFunction(private val receiver: TopicDetailsViewModel) : Function0<Unit> {
    override fun invoke() {
        // Retry until the new state is stored without a concurrent change in between.
        while (true) {
            val stateFlow = receiver.uiState
            val prevValue = stateFlow.value
            val it = prevValue

            // Only replyTo is dropped from the draft. The attached image and all other fields keep
            // their values.
            val newMessage = it.newMessage.copy(replyTo = null)
            val nextValue = it.copy(newMessage = newMessage)
            if (stateFlow.compareAndSet(prevValue, nextValue)) {
                break
            }
        }
    }
}
