/*
 * Reads the state at call time and asks the model to reload only when no topic is loaded yet. An
 * existing topic is left alone.
 */
package app.topic.details

import androidx.compose.runtime.State
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class LoadTopicIfMissing(
    private val model: TopicDetailsViewModel,
    private val uiState: State<TopicDetailsState>
) {
    suspend operator fun invoke() {
        if (uiState.value.topic == null) {
            model.reloadTopic()
        }
    }
}
