/*
 * The string, although named title, replaces the content of the draft newMessage in uiState.
 * update applies the copy atomically and retries if the state changes in between.
 */
package app.topic.details

import kotlinx.coroutines.flow.update
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class SetTitleAction(
    private val receiver: TopicDetailsViewModel
) : (String) -> Unit {
    override operator fun invoke(title: String) {
        receiver.uiState.update { state ->
            state.copy(
                newMessage = state.newMessage.copy(content = title)
            )
        }
    }
}
