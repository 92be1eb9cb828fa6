package app.topic.details

import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

class AdsListCollector(private val viewModel: TopicDetailsViewModel) :
    FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // Messages arriving before the topic has loaded are dropped, not queued.
        if (viewModel.uiStateFlow.value.topic != null) {
            viewModel.updateMessages(value)
        }
    }
}
