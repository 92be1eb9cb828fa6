/*
 * Forwards the view model's loading flag to a callback. Invoking it collects loadingState, and a
 * nested FlowCollector passes each emitted Boolean unchanged to onLoadingChanged.
 */
package app.topic.details

import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.activity.main.fragment.topic_detail.BooleanStateUpdater
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class CollectLoadingFlowCoroutine(
    private val model: TopicDetailsViewModel,
    private val onLoadingChanged: BooleanStateUpdater,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        model.loadingState.collect(BooleanFlowCollector(onLoadingChanged))
    }

    internal class BooleanFlowCollector(
        val onLoadingChanged: BooleanStateUpdater
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onLoadingChanged(value)
        }
    }
}
