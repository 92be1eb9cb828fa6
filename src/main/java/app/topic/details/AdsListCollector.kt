/*
 * Forwards each emitted message list to the view model, but only once its UI state holds a topic;
 * lists that arrive before that are dropped, not buffered.
 */
package app.topic.details

import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.feature.topic.details.ListItem
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class AdsListCollector(private val viewModel: TopicDetailsViewModel) :
    FlowCollector<List<ListItem>> {
    override suspend fun emit(value: List<ListItem>) {
        if (viewModel.uiStateFlow.value.topic != null) {
            viewModel.updateMessages(value)
        }
    }
}
