/*
 * Collects the view model's refresh flow and calls the callback once per emission through
 * ScreenEventCollector; run stays suspended as long as the flow keeps emitting.
 */
package app.topic.details

import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class TopicDetailsScreenCollector(
    private val viewModel: TopicDetailsViewModel,
    private val callback: () -> Unit,
) {
    suspend fun run() {
        viewModel.refreshFlow.collect(ScreenEventCollector(callback))
    }
}

class ScreenEventCollector(private val callback: () -> Unit) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        callback()
    }
}
