/*
 * Sets or clears the image on the draft newMessage in the view model's uiState, as a function of a
 * nullable Uri.
 */
package app.topic.details

import android.net.Uri
import app.message.model.Attachment
import java.util.UUID
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class TopicDetailsAttachImageFunction(private val receiver: TopicDetailsViewModel) :
    Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        // Retry until the new state is stored without a concurrent change in between.
        while (true) {
            val stateFlow = receiver.uiState
            val prevValue = stateFlow.value
            val it = prevValue

            // A null uri clears the image. Otherwise each call wraps the uri in a new
            // Attachment.Local with a fresh random UUID, so attaching the same Uri twice gives
            // different ids.
            val newMessage = it.newMessage.copy(image = uri?.let { uri ->
                Attachment.Local(
                    UUID.randomUUID().toString(),
                    uri
                )
            })
            val nextValue = it.copy(newMessage = newMessage)
            if (stateFlow.compareAndSet(prevValue, nextValue)) {
                break
            }
        }
    }
}
